/*
 * Keeps MainActivity in step with its TabLayout. Selecting a tab marks its icon, switches the icon
 * image background, records the tab position and re-posts chat visibility. Unselecting a tab
 * clears its icon.
 */
package com.dranovio.chat

import android.widget.ImageView
import com.dranovio.chat.stable.R
import com.google.android.material.tabs.TabLayout

class MainTabListener(val activity: MainActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val view = tab?.customView
        val tabIcon: ImageView? = view?.findViewById(R.id.imgTab)
        tabIcon?.isSelected = true
        // Tab position 1 gets a transparent background (color 0); every other position, and a null
        // tab, gets bg_main_tab.
        if (tab != null && tab.position == 1) {
            activity.binding.iconImage.setBackgroundColor(0)
        } else {
            activity.binding.iconImage.setBackgroundResource(R.drawable.bg_main_tab)
        }
        if (tab != null) {
            // tabIndex must be set before postChatVisibility, which reads it to decide whether tab
            // 2 is visible.
            activity.tabIndex = tab.position
            MainApp.postChatVisibility()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView
        val tabIcon: ImageView? = view?.findViewById(R.id.imgTab)
        tabIcon?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
