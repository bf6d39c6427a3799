/*
 * Holds ids of style and theme resources, which APIs such as setTheme, Dialog constructors and
 * window animation settings accept.
 */
package com.dranovio.chat;

public final class R$style {
    public static final int CustomBottomSheet = 2131886356;

    public static final int CustomBottomSheetDialog = 2131886357;

    public static final int Theme_App123 = 2131886606;

    public static final int base_dialog_style = 2131887153;

    public static final int bottom_dialog_ani = 2131887154;

    public static final int center_dialog_ani = 2131887155;

    private R$style() {
    }
}
