// Stand-in for an ExoPlayer 2 listener that receives PlaybackParameters (analytics.PlayerListener in the
// app's code; onChanged = onPlaybackParametersChanged).
package analytics;

import com.google.android.exoplayer2.x0_2;

public interface PlayerListener {
    void onChanged(x0_2 playbackParameters);
}
