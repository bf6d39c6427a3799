package statusbar

/** com.gyf.immersionbar.BarHide under the name this package's importers use. */
typealias StatusBarFlags = com.gyf.immersionbar.BarHide
