package gb

/** ImmersionBar (com.gyf.immersionbar) under its R8 names: ImmersionBar and g_2 (see statusbar.StatusBarHelper), BarHide and b_2. */
typealias ImmersionBar = statusbar.StatusBarHelper

typealias BarHide = com.gyf.immersionbar.BarHide

typealias g_2 = statusbar.StatusBarHelper

typealias b_2 = com.gyf.immersionbar.BarHide
