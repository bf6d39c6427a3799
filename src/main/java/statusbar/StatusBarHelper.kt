package statusbar

/** com.gyf.immersionbar.ImmersionBar under the name this package's importers use. */
typealias StatusBarHelper = com.gyf.immersionbar.ImmersionBar
