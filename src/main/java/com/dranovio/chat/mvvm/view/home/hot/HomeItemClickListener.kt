/*
 * Handles taps on hot list rows by looking up the tapped UserProfile in the fragment adapter's
 * data. It caches the profile's country code under its user id, then opens HostInfoActivity for
 * that user.
 */
package com.dranovio.chat.mvvm.view.home.hot

import adapter.ItemAdapter
import android.view.View
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import app.model.UserProfile

class HomeItemClickListener(private val fragment: HotFragment) : ItemAdapter.ItemClickListener {

    override fun onItemClick(v: View, position: Int) {
        val items = fragment.adapter?.datas
        // If there is no adapter, items is null and the tap does nothing; a position outside the
        // list throws.
        val userProfile = items?.get(position) as UserProfile?
        userProfile?.let {
            AppPrefs.resultCache.put(it.userId, it.countryCode)
            HostInfoActivity.Navigator.start(fragment.requireContext(), it.userId)
        }
    }

    /**
     * Returns false, so long presses are not consumed.
     */
    override fun onItemLongClick(position: Int): Boolean {
        return false
    }
}
