/*
 * Opens HostInfoActivity for the tapped grid item, using the userId of the UserProfile at that
 * position in the fragment's adapter.
 */
package com.dranovio.chat.mvvm.view.home.news

import adapter.ItemAdapter
import android.view.View
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import app.model.UserProfile

internal class NewsItemClickListener(private val fragment: NewFragment) :
    ItemAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Yields null, so nothing opens, when the adapter or its item list is null.
        val userInfo = fragment.adapter?.takeIf { it.getItems() != null }
            ?.let { it.getItems()!![position] as UserProfile }
        if (userInfo != null) {
            HostInfoActivity.start(fragment.requireContext(), userInfo.userId)
        }
    }

    /**
     * Returning false leaves long clicks unconsumed.
     */
    override fun onItemLongClick(position: Int): Boolean {
        return false
    }
}
