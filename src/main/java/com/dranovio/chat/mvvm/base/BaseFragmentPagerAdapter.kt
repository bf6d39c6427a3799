/*
 * FragmentPagerAdapter over a fragment list supplied through bindFragments, which must run before
 * the pager asks for a count or an item. After recreation, the FragmentManager may already hold
 * this pager's fragments, tagged "android:switcher:<pagerId>:<position>". bindFragments swaps
 * those into the list so the pager reuses them instead of the new instances.
 */
package com.dranovio.chat.mvvm.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

class BaseFragmentPagerAdapter(
    val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Reading this before bindFragments throws UninitializedPropertyAccessException.
     */
    lateinit var fragments: List<Fragment>
        private set

    final override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Binds the fragment list, reusing the fragments the manager already holds for this pager.
     * @param fragmentList
     * @param viewPager
     * */
    fun bindFragments(viewPager: ViewPager, fragmentList: ArrayList<Fragment>) {
        val fragmentSize = fragmentList.size;
        for (index in 0 until fragmentSize) {
            // For a pager with id 7, position 1 looks up "android:switcher:7:1".
            val fragmentTag = "android:switcher:" + viewPager.id + ":" + index.toLong()
            val fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                // The caller's list is changed in place and kept as the adapter's list.
                fragmentList[index] = fragment;
            }
        }

        this.fragments = fragmentList;
    }
}
