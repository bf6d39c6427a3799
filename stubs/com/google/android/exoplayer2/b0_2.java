// Stand-in for com.google.android.exoplayer2.ExoPlayerImpl of ExoPlayer 2 (not served here; b0_2 is its R8
// name, V = getCurrentPosition, h0 = isPlaying of a PlaybackInfo). It takes a MediaItem and goes through
// the player states, telling its listeners, but loads and plays nothing: prepare reports the load as
// started and completed with no data, and the position is the time spent playing (uptime clock).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.SystemClock;

import handlers.AnalyticsListener;

import java.util.concurrent.CopyOnWriteArraySet;

import mediasource.LoadEventInfo;
import mediasource.MediaLoadData;
import trackselection.TrackSelectionParameters;

public class b0_2 extends d_2 implements ExoPlayer {
    private final CopyOnWriteArraySet<c_2> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners = new CopyOnWriteArraySet<>();
    private final y0_2 playbackInfo = new y0_2();
    private MediaItem mediaItem;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    private boolean released;
    private long positionMs;
    private long playingSince = -1;

    b0_2(Context context) {
    }

    public static boolean h0(y0_2 info) {
        return info.playbackState == STATE_READY && info.playWhenReady && info.playbackSuppressionReason == 0;
    }

    @Override
    public void addListener(c_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(c_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void prepare() {
        if (released || mediaItem == null || playbackInfo.playbackState != STATE_IDLE) {
            return;
        }
        // Both state changes and the load callbacks happen inside this call; ExoPlayer returns
        // while buffering and reaches the ready state later, once media has loaded.
        setState(STATE_BUFFERING);
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
        LoadEventInfo load = new LoadEventInfo(mediaItem.uri);
        MediaLoadData data = new MediaLoadData();
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onLoadStarted(eventTime, load, data);
        }
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onLoadCompleted(eventTime, load, data);
        }
        setState(STATE_READY);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || playbackInfo.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = h0(playbackInfo);
        playbackInfo.playWhenReady = playWhenReady;
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    @Override
    public boolean isPlaying() {
        return h0(playbackInfo);
    }

    @Override
    public long getCurrentPosition() {
        return positionMs + (playingSince < 0 ? 0L : SystemClock.uptimeMillis() - playingSince);
    }

    public long V() {
        return getCurrentPosition();
    }

    @Override
    public TrackSelectionParameters O() {
        return trackSelectionParameters;
    }

    @Override
    public void G(TrackSelectionParameters parameters) {
        // Listeners are told even when the parameters are unchanged; ExoPlayer skips equal ones.
        trackSelectionParameters = parameters;
        for (c_2 listener : listeners) {
            listener.Z(parameters);
        }
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        setState(STATE_IDLE);
        released = true;
        listeners.clear();
        analyticsListeners.clear();
    }

    private void setState(int state) {
        if (playbackInfo.playbackState == state) {
            return;
        }
        boolean wasPlaying = h0(playbackInfo);
        playbackInfo.playbackState = state;
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
        for (c_2 listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onPlaybackStateChanged(eventTime, state);
        }
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean isPlaying = h0(playbackInfo);
        if (isPlaying == wasPlaying) {
            return;
        }
        if (isPlaying) {
            playingSince = SystemClock.uptimeMillis();
        } else {
            positionMs = getCurrentPosition();
            playingSince = -1;
        }
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
        for (c_2 listener : listeners) {
            listener.n0(isPlaying);
        }
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onIsPlayingChanged(eventTime, isPlaying);
        }
    }
}
