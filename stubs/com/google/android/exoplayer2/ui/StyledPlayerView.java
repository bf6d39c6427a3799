// Stand-in for com.google.android.exoplayer2.ui.StyledPlayerView of ExoPlayer 2 (not served here): the same
// plain player view as PlayerView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class StyledPlayerView extends PlayerView {
    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
