package statusbar

/** StatusBarInfo (the bar sizes of an activity) under the other name the code uses. */
typealias StatusBarHelper2 = StatusBarInfo
