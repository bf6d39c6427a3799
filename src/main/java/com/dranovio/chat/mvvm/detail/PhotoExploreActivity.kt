/*
 * Displays a swipeable full-screen gallery of photo URLs. Launcher writes the URL list and the
 * starting position into the Intent. initContent reads them back, creates one PhotoFragment per
 * URL with the URL under "url", and pages through them with a ViewPager. A "current/total" counter
 * is set from the starting index and updated on every page change. Navigator and start in the
 * companion both delegate to Launcher.
 */
package com.dranovio.chat.mvvm.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingActivity
import com.dranovio.chat.mvvm.base.BaseFragmentPagerAdapter
import com.dranovio.chat.stable.R
import app.ui.binding.PhotoExploreBinding
import androidx.viewbinding.ViewBindings

class PhotoExploreActivity : BaseBindingActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The launcher under the name other screens use. */
        val Navigator: Launcher get() = Launcher

        fun start(context: Context, index: Int, list: ArrayList<String>) = Launcher.start(context, index, list)
    }

    override fun createBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_photo_explore, null, false)
        // missingId records which required view is being looked up, so the exception names the
        // first one not found. If page_tv is found but viewPager is not, the message names
        // viewPager.
        var missingId = R.id.page_tv
        val pageText = ViewBindings.findChildViewById(view, R.id.page_tv) as TextView?
        if (pageText != null) {
            missingId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager?
            if (viewPager != null) {
                return PhotoExploreBinding(view as ConstraintLayout, pageText, viewPager)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initContent() {
        val urls = intent.getStringArrayListExtra(Launcher.KEY_PHOTOS)
        // DEFAULT_INDEX (0) applies when the caller supplied no index.
        val index = intent.getIntExtra(Launcher.KEY_INDEX, DEFAULT_INDEX)
        if (urls.isNullOrEmpty()) {
            finish()
        }
        val fragments = ArrayList<Fragment>()
        urls?.forEach {
            val fragment = PhotoFragment()
            fragment.arguments = Bundle().apply {
                putString("url", it)
            }
            fragments.add(fragment)
        }
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager)
        (binding as PhotoExploreBinding?)?.run {
            // The counter is 1-based: starting index 2 among 5 photos shows "3/5".
            pageText.text = "${index + 1}/${urls?.size}"
            // The fragments are bound to the pager before the adapter is set and the current item
            // is chosen.
            adapter.bindFragments(viewPager, fragments)
            viewPager.adapter = adapter
            viewPager.currentItem = index
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Only page selection updates the counter. Scroll callbacks are left empty.
                override fun onPageSelected(position: Int) {
                    pageText.text = "${position + 1}/${urls?.size}"
                }

            })
        }
    }

    object Launcher {
        const val KEY_PHOTOS = "photos"
        const val KEY_INDEX = "photo_index"

        fun start(context: Context, index: Int, list: ArrayList<String>) {
            val intent = Intent(context, PhotoExploreActivity::class.java)
            // A fresh ArrayList copy of list goes into the intent.
            intent.putStringArrayListExtra(KEY_PHOTOS, ArrayList(list))
            intent.putExtra(KEY_INDEX, index)
            context.startActivity(intent)
        }
    }
}
