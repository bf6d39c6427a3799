/*
 * Holds the int ids of the package's animation resources, each a key that animation-loading APIs
 * resolve to an animation.
 */
package com.dranovio.chat;

public final class R$anim {
    public static final int dialog_center_in = 2130771996;

    public static final int dialog_center_out = 2130771997;

    public static final int dialog_pop_from_left = 2130771998;

    public static final int dialog_pop_in_ani = 2130771999;

    public static final int dialog_pop_out_ani = 2130772000;

    private R$anim() {
    }
}
