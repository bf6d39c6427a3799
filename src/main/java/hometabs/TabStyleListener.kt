/*
 * Restyles the custom tab titles that HomeFragment installs. A selected tab's tvTitle becomes
 * selected, 22sp and white, and an unselected one goes back to unselected, 18sp and b2ffffff.
 */
package hometabs

import android.widget.TextView
import com.dranovio.chat.stable.R
import com.google.android.material.tabs.TabLayout

class TabStyleListener(val owner: HomeFragment): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val title = tab?.customView?.findViewById<TextView>(R.id.tvTitle)
        title?.isSelected = true
        title?.textSize = 22f
        // The color needs the owner's activity, so a detached fragment changes only the selection
        // state and the size.
        owner.activity?.let { title?.setTextColor(it.getColor(R.color.white)) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val title = tab.customView?.findViewById<TextView>(R.id.tvTitle)
        title?.isSelected = false
        title?.textSize = 18f
        owner.activity?.let { title?.setTextColor(it.getColor(R.color.b2ffffff)) }
    }
}
