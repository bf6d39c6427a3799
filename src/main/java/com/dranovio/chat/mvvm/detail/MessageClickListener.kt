package com.dranovio.chat.mvvm.detail

import android.view.View
import records.CatalogItem

/** The host page's message icon: opens the chat with the shown host. */
class MessageClickListener(
    val item: CatalogItem,
    val kind: Int,
    val activity: HostInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The activity is passed as both the receiver and the context.
        activity.openChatActivity(activity, item.aid)
    }
}
