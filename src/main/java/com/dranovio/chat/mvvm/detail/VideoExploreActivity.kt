/*
 * Displays a swipeable full-screen pager of video URLs. Launcher writes the URL list and the
 * starting position into the Intent under "video" and "video_index". initContent reads them back,
 * creates one VideoFragment per URL with the URL under "url", and opens the pager at the given
 * index. Unlike the photo gallery, it shows no counter, and every page callback is empty.
 * Navigator and start in the companion both delegate to Launcher.
 */
package com.dranovio.chat.mvvm.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingActivity
import com.dranovio.chat.mvvm.base.BaseFragmentPagerAdapter
import com.dranovio.chat.stable.R
import app.ui.binding.PagerBinding
import androidx.viewbinding.ViewBindings

class VideoExploreActivity : BaseBindingActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The launcher under the name other screens use. */
        val Navigator: Launcher get() = Launcher

        fun start(context: Context, index: Int, list: ArrayList<String>) = Launcher.start(context, index, list)
    }

    /**
     * The layout has a single required view, so a missing viewPager is the only failure and the
     * exception names it.
     */
    override fun createBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_video_explore, null, false)
        val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager?
        if (viewPager == null) {
            val resourceName = view.resources.getResourceName(R.id.viewPager)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return PagerBinding(view as ConstraintLayout, viewPager)
    }

    override fun initContent() {
        val urls = intent.getStringArrayListExtra(Launcher.KEY_VIDEOS)
        // Without an index extra, the pager opens at DEFAULT_INDEX, the first video.
        val index = intent.getIntExtra(Launcher.KEY_INDEX, DEFAULT_INDEX)
        if (urls.isNullOrEmpty()) {
            finish()
        }
        val fragments = ArrayList<Fragment>()
        urls?.forEach {
            val fragment = VideoFragment()
            fragment.arguments = Bundle().apply {
                putString("url", it)
            }
            fragments.add(fragment)
        }
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager)
        (binding as PagerBinding?)?.run {
            // The fragments are bound to the pager before the adapter is set and the current item
            // is chosen.
            adapter.bindFragments(viewPager, fragments)
            viewPager.adapter = adapter
            viewPager.currentItem = index
            // The listener is registered with empty callbacks, so page changes trigger no extra
            // work here.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                }

            })
        }
    }

    /**
     * The keys here must match what initContent reads. ProfileDetailFragment opens this screen
     * through Launcher.start.
     */
    object Launcher {
        const val KEY_VIDEOS = "video"
        const val KEY_INDEX = "video_index"

        fun start(context: Context, index: Int, list: ArrayList<String>) {
            val intent = Intent(context, VideoExploreActivity::class.java)
            // A fresh ArrayList copy of list goes into the intent.
            intent.putStringArrayListExtra(KEY_VIDEOS, ArrayList(list))
            intent.putExtra(KEY_INDEX, index)
            context.startActivity(intent)
        }
    }
}
