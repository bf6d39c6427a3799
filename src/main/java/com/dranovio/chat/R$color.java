/*
 * Holds ids of color resources. Each int names a color entry, not the color itself, so it is
 * resolved through getColor or ContextCompat.getColor before drawing.
 */
package com.dranovio.chat;

public final class R$color {
    /**
     * Handing one of these ids straight to a method that takes a packed color, such as
     * setBackgroundColor, paints the id's own bits as the color.
     */
    public static final int b2ffffff = 2131099677;

    public static final int black = 2131099682;

    public static final int color_000408 = 2131099700;

    public static final int color_071b3d = 2131099701;

    public static final int color_212121 = 2131099702;

    public static final int color_50p_ffffff = 2131099703;

    public static final int color_56df49 = 2131099704;

    public static final int color_5748d5 = 2131099705;

    public static final int color_c9c9c9 = 2131099706;

    public static final int color_fdfdfd = 2131099707;

    public static final int color_fe5d5a = 2131099708;

    public static final int color_ffbf00 = 2131099709;

    public static final int color_status_bar = 2131099710;

    public static final int inactive_indicator = 2131099795;

    public static final int purple_200 = 2131100273;

    public static final int purple_500 = 2131100274;

    public static final int purple_700 = 2131100275;

    public static final int tab_home_colors = 2131100289;

    public static final int teal_200 = 2131100290;

    public static final int teal_700 = 2131100291;

    /**
     * transparent and white are resource ids like the rest, not the framework's Color constants.
     */
    public static final int transparent = 2131100297;

    public static final int white = 2131100298;

    private R$color() {
    }
}
