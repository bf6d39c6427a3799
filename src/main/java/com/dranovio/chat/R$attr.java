/*
 * Holds the int ids of custom view attributes. The arrays in R$styleable list these same values,
 * so each attribute id has to match the array slot that its index constant names.
 */
package com.dranovio.chat;

public final class R$attr {
    /**
     * activeColor, inactiveColor and indicatorSize make up R$styleable.IndicatorView in that
     * order, and the index constants 0 to 2 there read them back out of a TypedArray.
     */
    public static final int activeColor = 2130968612;

    public static final int inactiveColor = 2130969084;

    public static final int indicatorSize = 2130969091;

    /**
     * max and np_max are different ids, 2130969275 and 2130969350. Only max belongs to
     * ProgressBarView, at index 0, while np_max sits in NumberPicker at index 14.
     */
    public static final int max = 2130969275;

    /**
     * The 36 np_ ids run without a gap from 2130969336 to 2130969371, exactly the contents of
     * R$styleable.NumberPicker. For example np_value, 2130969368, sits at index 32, the value of
     * NumberPicker_np_value.
     */
    public static final int np_accessibilityDescriptionEnabled = 2130969336;

    public static final int np_divider = 2130969337;

    public static final int np_dividerColor = 2130969338;

    public static final int np_dividerDistance = 2130969339;

    public static final int np_dividerLength = 2130969340;

    public static final int np_dividerThickness = 2130969341;

    public static final int np_dividerType = 2130969342;

    public static final int np_fadingEdgeEnabled = 2130969343;

    public static final int np_fadingEdgeStrength = 2130969344;

    public static final int np_formatter = 2130969345;

    public static final int np_height = 2130969346;

    public static final int np_hideWheelUntilFocused = 2130969347;

    public static final int np_itemSpacing = 2130969348;

    public static final int np_lineSpacingMultiplier = 2130969349;

    public static final int np_max = 2130969350;

    public static final int np_maxFlingVelocityCoefficient = 2130969351;

    public static final int np_min = 2130969352;

    public static final int np_order = 2130969353;

    public static final int np_orientation = 2130969354;

    public static final int np_scrollerEnabled = 2130969355;

    public static final int np_selectedTextAlign = 2130969356;

    public static final int np_selectedTextColor = 2130969357;

    public static final int np_selectedTextSize = 2130969358;

    public static final int np_selectedTextStrikeThru = 2130969359;

    public static final int np_selectedTextUnderline = 2130969360;

    public static final int np_selectedTypeface = 2130969361;

    public static final int np_textAlign = 2130969362;

    public static final int np_textColor = 2130969363;

    public static final int np_textSize = 2130969364;

    public static final int np_textStrikeThru = 2130969365;

    public static final int np_textUnderline = 2130969366;

    public static final int np_typeface = 2130969367;

    public static final int np_value = 2130969368;

    public static final int np_wheelItemCount = 2130969369;

    public static final int np_width = 2130969370;

    public static final int np_wrapSelectorWheel = 2130969371;

    /**
     * numberPickerStyle, 2130969373, lies outside the np_ run and appears in none of the styleable
     * arrays.
     */
    public static final int numberPickerStyle = 2130969373;

    /**
     * onlineStatus is the single entry of R$styleable.OnlineStatusStyle, at index 0.
     */
    public static final int onlineStatus = 2130969381;

    /**
     * ringCenterColor, ringColor, ringProgressColor and ringWidth fill ProgressBarView slots 1 to
     * 4, and showTextProgress fills slot 5.
     */
    public static final int ringCenterColor = 2130969451;

    public static final int ringColor = 2130969452;

    public static final int ringProgressColor = 2130969453;

    public static final int ringWidth = 2130969454;

    public static final int showTextProgress = 2130969507;

    /**
     * The private constructor stops instances, so the class only carries static constants.
     */
    private R$attr() {
    }
}
