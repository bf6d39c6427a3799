// Stand-in for com.google.android.exoplayer2.ui.PlayerView of ExoPlayer 2 (not served here): a plain frame
// that holds its player and the controller settings; nothing is drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.a1_2;

public class PlayerView extends FrameLayout {
    private a1_2 player;
    private boolean useController = true;
    private boolean showPreviousButton = true;
    private boolean showNextButton = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a1_2 getPlayer() {
        return player;
    }

    public void setPlayer(a1_2 player) {
        // Only stored; ExoPlayer's view also attaches its video surface and listener.
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setShowPreviousButton(boolean show) {
        showPreviousButton = show;
    }

    public void setShowNextButton(boolean show) {
        showNextButton = show;
    }
}
