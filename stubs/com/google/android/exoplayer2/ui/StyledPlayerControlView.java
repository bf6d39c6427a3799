// Stand-in for com.google.android.exoplayer2.ui.StyledPlayerControlView of ExoPlayer 2 (not served here): a
// plain frame with the members the app's code reaches by their R8 names (O = the player, s0 = the settings
// popup, u0 = its margin, q = size the popup, a = toggle full screen). It shows no controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.a1_2;

public class StyledPlayerControlView extends FrameLayout {
    public a1_2 O;
    public final PopupWindow s0;
    public final int u0;
    private boolean isFullScreen;

    public StyledPlayerControlView(Context context) {
        this(context, null);
    }

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        s0 = new PopupWindow(context);
        u0 = 0;
    }

    public void q() {
        s0.update(getWidth() - 2 * u0, Math.min(getHeight() - 2 * u0, s0.getHeight()));
    }

    public static void a(StyledPlayerControlView view) {
        view.isFullScreen = !view.isFullScreen;
    }
}
