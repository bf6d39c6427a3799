// Stand-in for io.agora.rtc2.RtcEngine of the Agora RTC SDK (a closed SDK that needs a device and
// Agora's cloud). One engine per process, as in the SDK. It renders nothing and sends nothing: it keeps
// the current channel, and joinChannel/leaveChannel fire the handler's onJoinChannelSuccess/onLeaveChannel
// at once. A remote user can be simulated with simulateRemoteUserJoined/simulateRemoteUserOffline; the
// mute and camera states it was told are kept and can be read back.
package io.agora.rtc2;

import android.content.Context;
import android.view.TextureView;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private String channelId;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean remoteAudioMuted;
    private boolean frontCamera = true;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public int enableVideo() {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    /**
     * The handler runs on the caller's thread before joinChannel returns, while the Agora SDK
     * calls back later on its own thread.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return -2;
        }
        this.channelId = channelId;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelId, uid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        channelId = null;
        if (handler != null) {
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    /** Stand-in only: the channel joined now (null when none). */
    public String getChannelId() {
        return channelId;
    }

    /** Stand-in only: what the mute calls and the camera switch left in force. */
    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** Stand-in only: a remote user joins the current channel and its first video frame arrives. */
    public void simulateRemoteUserJoined(int uid) {
        if (channelId == null || handler == null) {
            return;
        }
        handler.onUserJoined(uid, 0);
        handler.onFirstRemoteVideoFrame(uid, 640, 480, 0);
        IRtcEngineEventHandler.RemoteVideoStats stats = new IRtcEngineEventHandler.RemoteVideoStats();
        stats.uid = uid;
        stats.width = 640;
        stats.height = 480;
        handler.onRemoteVideoStats(stats);
    }

    /** Stand-in only: a remote user leaves the current channel. */
    public void simulateRemoteUserOffline(int uid) {
        if (channelId == null || handler == null) {
            return;
        }
        handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
    }
}
