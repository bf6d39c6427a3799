/*
 * Shows a two-column grid of video thumbnails taken from the "cover" argument, below a title bar
 * that sits under the status bar and shows key_name. Tapping a thumbnail opens
 * VideoExploreActivity at that position over the "url" list. Covers and video URLs are therefore
 * matched only by position. When the "url" list is missing or empty, the host activity is finished
 * and no views are set up.
 */
package com.dranovio.chat.mvvm.detail

import app.hostinfo.adapter.VideoThumbnailAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.stable.R
import app.ui.binding.TitleBarBinding
import app.ui.binding.VideoListBinding
import com.gyf.immersionbar.ImmersionBar
import androidx.viewbinding.ViewBindings

class ProfileDetailFragment : BaseBindingFragment() {
    override fun createBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.fragment_video_list, null, false)
        // missingId starts at topView and becomes video_list only after topView has been found, so
        // the exception names the first view that is missing.
        var missingId = R.id.topView
        val topView = ViewBindings.findChildViewById<View>(view, R.id.topView)
        if (topView != null) {
            // topView is an included layout, so it is wrapped in its own TitleBarBinding.
            val topViewBinding = TitleBarBinding.bind(topView)
            val videoList = ViewBindings.findChildViewById(view, R.id.video_list) as RecyclerView?
            if (videoList != null) {
                return VideoListBinding(view as ConstraintLayout, videoList, topViewBinding)
            }
            missingId = R.id.video_list
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val urls = arguments?.getStringArrayList("url")
        val coverList = arguments?.getStringArrayList("cover")
        val name = arguments?.getString("key_name")
        if (urls.isNullOrEmpty()) {
            activity?.finish()
            // The return keeps the grid from being built while the activity is finishing.
            return
        }
        val listBinding = binding as VideoListBinding
        run {
            val topView = listBinding.topView
            val titleBarLayout = topView.root
            val lp = titleBarLayout.layoutParams
            // Push the title bar below the status bar
            if (lp is ViewGroup.MarginLayoutParams) {
                // ImmersionBar draws the content behind the status bar, so the top margin equals
                // the status bar height.
                lp.topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
            }
            // The params are assigned back so the changed margin is applied.
            titleBarLayout.layoutParams = lp
            topView.titleText.text = getString(R.string.video_list_title, name)
            val backIconUrl = "https://static.example/icon/111/g3/" + "back_white_icon.png"
            topView.imgBack.setImageURI(backIconUrl)
            // The back area gets a FragmentClickListener for this fragment with action code 1.
            topView.backView.setOnClickListener(
                FragmentClickListener(
                    this,
                    1
                )
            )
        }
        // A null cover list yields an empty grid because of orEmpty.
        val adapter = VideoThumbnailAdapter(requireContext(), ArrayList<String>(coverList.orEmpty()))
        val manager = GridLayoutManager(requireContext(), 2)
        val recyclerView = listBinding.videoList
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        adapter.itemClickListener = object : ItemAdapter.ItemClickListener {
            override fun onItemLongClick(position: Int): Boolean {
                // Returning false leaves long presses unhandled.
                return false
            }

            override fun onItemClick(view: View, position: Int) {
                // The tapped position becomes the start index into urls. Tapping the third cover
                // (position 2) opens the third URL.
                VideoExploreActivity.Launcher.start(requireContext(), position, ArrayList<String>(urls))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
