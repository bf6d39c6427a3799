/*
 * Pairs each array of attribute ids with index constants. A custom view passes the array to
 * obtainStyledAttributes and reads each value from the returned TypedArray at the matching index.
 * Each array holds R$attr ids in ascending order. For example, IndicatorView_inactiveColor = 1
 * reads slot IndicatorView[1], 2130969084, which is R$attr.inactiveColor. The index constants are
 * compile-time constants copied into callers, so an array and its indices change together only
 * once callers are built again.
 */
package com.dranovio.chat;

public final class R$styleable {
    /**
     * Unlike the int fields, the arrays are not constant expressions, so readers reach this array
     * through the field rather than holding an inlined copy.
     */
    public static final int[] IndicatorView = {2130968612, 2130969084, 2130969091};

    /**
     * The three IndicatorView indices, 0 to 2, point at activeColor, inactiveColor and
     * indicatorSize, in the order the array lists them.
     */
    public static final int IndicatorView_activeColor = 0;

    public static final int IndicatorView_inactiveColor = 1;

    public static final int IndicatorView_indicatorSize = 2;

    /**
     * NumberPicker holds 36 ids at indices 0 to 35, and index i holds 2130969336 + i. For example,
     * NumberPicker_np_min = 16 reads 2130969352, which is R$attr.np_min.
     */
    public static final int[] NumberPicker = {2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371};

    public static final int NumberPicker_np_accessibilityDescriptionEnabled = 0;

    public static final int NumberPicker_np_divider = 1;

    public static final int NumberPicker_np_dividerColor = 2;

    public static final int NumberPicker_np_dividerDistance = 3;

    public static final int NumberPicker_np_dividerLength = 4;

    public static final int NumberPicker_np_dividerThickness = 5;

    public static final int NumberPicker_np_dividerType = 6;

    public static final int NumberPicker_np_fadingEdgeEnabled = 7;

    public static final int NumberPicker_np_fadingEdgeStrength = 8;

    public static final int NumberPicker_np_formatter = 9;

    public static final int NumberPicker_np_height = 10;

    public static final int NumberPicker_np_hideWheelUntilFocused = 11;

    public static final int NumberPicker_np_itemSpacing = 12;

    public static final int NumberPicker_np_lineSpacingMultiplier = 13;

    /**
     * np_max at index 14 reads 2130969350. ProgressBarView_max reads slot 0 of a different array,
     * 2130969275, so the two indices are not interchangeable.
     */
    public static final int NumberPicker_np_max = 14;

    public static final int NumberPicker_np_maxFlingVelocityCoefficient = 15;

    public static final int NumberPicker_np_min = 16;

    public static final int NumberPicker_np_order = 17;

    public static final int NumberPicker_np_orientation = 18;

    public static final int NumberPicker_np_scrollerEnabled = 19;

    public static final int NumberPicker_np_selectedTextAlign = 20;

    public static final int NumberPicker_np_selectedTextColor = 21;

    public static final int NumberPicker_np_selectedTextSize = 22;

    public static final int NumberPicker_np_selectedTextStrikeThru = 23;

    public static final int NumberPicker_np_selectedTextUnderline = 24;

    public static final int NumberPicker_np_selectedTypeface = 25;

    public static final int NumberPicker_np_textAlign = 26;

    public static final int NumberPicker_np_textColor = 27;

    public static final int NumberPicker_np_textSize = 28;

    public static final int NumberPicker_np_textStrikeThru = 29;

    public static final int NumberPicker_np_textUnderline = 30;

    public static final int NumberPicker_np_typeface = 31;

    public static final int NumberPicker_np_value = 32;

    public static final int NumberPicker_np_wheelItemCount = 33;

    public static final int NumberPicker_np_width = 34;

    /**
     * np_wrapSelectorWheel at 35 is the last slot: 2130969336 + 35 = 2130969371.
     */
    public static final int NumberPicker_np_wrapSelectorWheel = 35;

    /**
     * OnlineStatusStyle holds one id, so its only valid index is OnlineStatusStyle_onlineStatus,
     * 0.
     */
    public static final int[] OnlineStatusStyle = {2130969381};

    public static final int OnlineStatusStyle_onlineStatus = 0;

    /**
     * ProgressBarView lists max, ringCenterColor, ringColor, ringProgressColor, ringWidth and
     * showTextProgress. For example, ProgressBarView_ringWidth = 4 reads 2130969454, which is
     * R$attr.ringWidth.
     */
    public static final int[] ProgressBarView = {2130969275, 2130969451, 2130969452, 2130969453, 2130969454, 2130969507};

    public static final int ProgressBarView_max = 0;

    public static final int ProgressBarView_ringCenterColor = 1;

    public static final int ProgressBarView_ringColor = 2;

    public static final int ProgressBarView_ringProgressColor = 3;

    public static final int ProgressBarView_ringWidth = 4;

    public static final int ProgressBarView_showTextProgress = 5;

    /**
     * The private constructor stops instances, so the class only carries static constants and
     * arrays.
     */
    private R$styleable() {
    }
}
