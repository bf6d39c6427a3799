// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspClient of ExoPlayer 2 (not served here; d_2 is
// its R8 name), with the state the app's copy of its message listener works on: a = the session listener,
// c = user agent, g = pending requests by CSeq, h = the message sender, i = the session URI, j = the
// message channel, k = user info, l = session id, m = keep-alive monitor, n = authentication info,
// o = state, q = auth tried, r = received PLAY, s = pending seek position; f = log a message, a =
// report an error, h() = start keep-alive, p = start playback. b_2 is its MessageListener.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.exoplayer2.C;

import java.util.List;
import java.util.Map;

import rtsp.PendingRequest;
import rtsp.PlayResponse;
import rtspdescribe.DescribeResponse;

public class d_2 {

    /** RtspClient.MessageSender: a = next CSeq; a(...) = build a request, c = send it, b = resend with auth. */
    public static final class MessageSender {
        public final d_2 this$0;
        public int a;
        private PendingRequest lastRequest;

        MessageSender(d_2 client) {
            this.this$0 = client;
        }

        public PendingRequest a(int method, String sessionId, Map<String, String> additionalHeaders, Uri uri) {
            return new PendingRequest(uri, method, a++, sessionId, additionalHeaders);
        }

        public void c(PendingRequest request) {
            lastRequest = request;
            this$0.g.put(request.cSeq, request);
            this$0.j.f(request.toLines(this$0.c));
        }

        public void b() {
            if (lastRequest != null) {
                c(a(lastRequest.method, this$0.l, lastRequest.headers, lastRequest.uri));
            }
        }
    }

    /** RtspMessageChannel: f = send a message. There is no RTSP server here, so nothing is sent. */
    public static final class MessageChannel {
        public void f(List<String> message) {
        }
    }

    /** RtspClient.MessageListener: a = DESCRIBE answered, b = PLAY answered. */
    public static class b_2 {
        public final d_2 this$0;

        public b_2(d_2 client) {
            this.this$0 = client;
        }

        /**
         * Ignores the answer; ExoPlayer builds the session timeline from it.
         */
        public void a(DescribeResponse response) {
        }

        public void b(PlayResponse response) {
            this$0.r = true;
        }
    }

    public Object a;
    public String c = "ExoPlayerLib";
    public final SparseArray<PendingRequest> g = new SparseArray<>();
    public final MessageSender h = new MessageSender(this);
    public Uri i;
    public final MessageChannel j = new MessageChannel();
    public h_2.AuthUserInfo k;
    public String l;
    public Object m;
    public h_2.AuthenticationInfo n;
    public int o = -1;
    public boolean q;
    public boolean r;
    public long s = C.TIME_UNSET;

    public static void f(d_2 client, List<String> message) {
        if (Log.isLoggable("RtspClient", Log.DEBUG)) {
            Log.d("RtspClient", String.join("\n", message));
        }
    }

    /**
     * Only logs; ExoPlayer reports the error to the session or playback listener.
     */
    public static void a(d_2 client, Throwable error) {
        Log.w("RtspClient", "RTSP error", error);
    }

    public void h() {
        m = new Object();
    }

    /**
     * Sends no PLAY request and ignores positionMs, unlike ExoPlayer.
     */
    public void p(long positionMs) {
        o = 2;
    }
}
