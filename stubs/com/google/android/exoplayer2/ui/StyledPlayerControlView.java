// Stand-in for com.google.android.exoplayer2.ui.StyledPlayerControlView of ExoPlayer 2 (not served here): a
// plain frame with the members the app's code reaches by their R8 names (O = the player, s0 = the settings
// popup, u0 = its margin, q = size the popup, e = show an adapter in the popup, r0/w0 = the playback speed
// and track adapters, q0_3 = the settings adapter (e = its row texts), a = toggle full screen; the nested
// a_2/i_2 are its click listeners, f_2 the settings adapter, j_2 a track row, k_2 the speed adapter). It
// shows no controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.a1_2;

public class StyledPlayerControlView extends FrameLayout {

    /** A popup row adapter of the control view. */
    public static class Adapter {
        public final StyledPlayerControlView this$0;

        Adapter(StyledPlayerControlView view) {
            this.this$0 = view;
        }
    }

    /** The settings adapter (f_2): c = the clicked position. */
    public static class f_2 extends Adapter {
        public final String[] e = new String[2];
        int position = -1;

        public f_2(StyledPlayerControlView view) {
            super(view);
        }

        public int c() {
            return position;
        }
    }

    /** The playback speed adapter (k_2): k = select a speed by its text. */
    public static class k_2 extends Adapter {
        public String selected;

        public k_2(StyledPlayerControlView view) {
            super(view);
        }

        public void k(String speed) {
            selected = speed;
        }
    }

    /** A track row (j_2): a = its track group info, b = track index, c = track name. */
    public static class j_2 {
        public final Tracks.Group a;
        public final int b;
        public final String c;

        public j_2(Tracks.Group group, int trackIndex, String trackName) {
            this.a = group;
            this.b = trackIndex;
            this.c = trackName;
        }
    }

    /** Its click listeners (a_2, i_2), holding the view as this$0$. */
    public static class a_2 {
        public final StyledPlayerControlView this$0$;

        public a_2(StyledPlayerControlView view) {
            this.this$0$ = view;
        }
    }

    public static class i_2 extends a_2 {
        public i_2(StyledPlayerControlView view) {
            super(view);
        }
    }

    public a1_2 O;
    public final PopupWindow s0;
    public final int u0;
    public final f_2 q0_3;
    public final Adapter r0;
    public final Adapter w0;
    private boolean isFullScreen;

    public StyledPlayerControlView(Context context) {
        this(context, null);
    }

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        s0 = new PopupWindow(context);
        // Always 0; ExoPlayer reads this margin from a dimension resource.
        u0 = 0;
        q0_3 = new f_2(this);
        r0 = new k_2(this);
        w0 = new Adapter(this);
    }

    public void q() {
        // Width fills the view less the margins; ExoPlayer caps it at the content width.
        s0.update(getWidth() - 2 * u0, Math.min(getHeight() - 2 * u0, s0.getHeight()));
    }

    public void e(Adapter adapter) {
        // Ignores the adapter; ExoPlayer puts it in the popup first.
        q();
        s0.showAsDropDown(this, getWidth() - s0.getWidth() - u0, -s0.getHeight() - u0);
    }

    public static void a(StyledPlayerControlView view) {
        view.isFullScreen = !view.isFullScreen;
    }
}
