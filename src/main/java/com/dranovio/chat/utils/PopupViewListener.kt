package com.dranovio.chat.utils

import com.dranovio.chat.mvvm.view.match.IncomingMessageView

/** The in-app message popup's listener: it keeps the popup's message view. */
class PopupViewListener(val view: IncomingMessageView)
