// Stand-in for com.google.android.exoplayer2.Player of ExoPlayer 2 (not served here; a1_2 is its R8 name
// in the app's code), with c_2 = Player.Listener (its callbacks by their R8 names: n0 = onIsPlayingChanged,
// Q = onMediaMetadataChanged, k = onMetadata, h = onCues(CueGroup), q = onCues(List), N =
// onDeviceInfoChanged, b = onVideoSizeChanged, Z = onTrackSelectionParametersChanged, E = onRenderedFirstFrame)
// and d_2 = Player.PositionInfo; G/O = set/getTrackSelectionParameters.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public interface a1_2 {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface c_2 {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void n0(boolean isPlaying) {
        }

        default void Q(o0_2 mediaMetadata) {
        }

        default void k(Metadata metadata) {
        }

        default void h(x7.c_2 cueGroup) {
        }

        default void q(List<?> cues) {
        }

        default void N(l_2 deviceInfo) {
        }

        default void b(media.VideoDimensions videoSize) {
        }

        default void Z(trackselection.TrackSelectionParameters parameters) {
        }

        default void E() {
        }
    }

    /** Player.PositionInfo: where playback is (window and position). */
    final class d_2 {
        public final int mediaItemIndex;
        public final long positionMs;

        public d_2(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    void addListener(c_2 listener);

    void removeListener(c_2 listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    long getCurrentPosition();

    void release();

    trackselection.TrackSelectionParameters O();

    void G(trackselection.TrackSelectionParameters parameters);
}
