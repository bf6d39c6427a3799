package click

/** The detail screens' click dispatcher under the name the call listener forwards clicks to. */
typealias ClickHandler = com.dranovio.chat.mvvm.detail.ClickHandler
