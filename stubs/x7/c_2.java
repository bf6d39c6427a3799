// Stand-in for com.google.android.exoplayer2.text.CueGroup of ExoPlayer 2 (not served here; x7.c_2 is its
// R8 name): the cues shown at one time.
package x7;

import java.util.List;

import media.text.Cue;

public final class c_2 {
    public final List<Cue> cues;
    public final long presentationTimeUs;

    public c_2(List<Cue> cues, long presentationTimeUs) {
        // Stored uncopied, unlike CueGroup's.
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
