/*
 * Shows a two-column grid of photo URLs passed in the fragment arguments, under a title bar that
 * names the owner from the "key_name" argument. The top bar is pushed below the transparent status
 * bar. Tapping any cell opens PhotoExploreActivity at that cell's position with the full URL list.
 */
package com.dranovio.chat.mvvm.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.hostinfo.adapter.PhotoListAdapter
import adapter.ItemAdapter
import databinding.FragmentPhotoListBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.stable.R
import com.gyf.immersionbar.ImmersionBar

class PhotoListFragment: BaseBindingFragment() {

  companion object {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // An absent or empty "url" list finishes the host activity, and the urls ?: emptyList()
    // fallbacks below keep the later steps from failing on null.
    val urls = arguments?.getStringArrayList("url")
    val name = arguments?.getString("key_name")
    if (urls.isNullOrEmpty()) {
      activity?.finish()
    }

    (binding as FragmentPhotoListBinding).run {
      // Reassigning the edited layoutParams makes the view request a new layout, and the margin is
      // only set when the params support margins.
      topView.root.layoutParams = topView.root.layoutParams
        .apply {
          if (this is ViewGroup.MarginLayoutParams) {
            topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
          }
        }
      topView.titleText.text = resources.getString(R.string.photo_list_title, name)
      topView.imgBack.setImageURI("https://statics.example/icon/111/g3/" + "back_white_icon.png")
      topView.backView.setOnClickListener {
        activity?.finish()
      }

      val adapter = PhotoListAdapter(requireContext(), ArrayList(urls ?: emptyList()))
      val manager = GridLayoutManager(requireContext(), 2)
      photoList.layoutManager = manager
      photoList.adapter = adapter
      // Long clicks return false, so they are not consumed.
      adapter.clickListener = object : ItemAdapter.ItemClickListener {
        override fun onItemLongClick(position: Int): Boolean {
          return false
        }

        override fun onItemClick(view: View, position: Int) {
          PhotoExploreActivity.start(requireContext(), position, ArrayList(urls ?: emptyList()))
        }

      }
    }
  }

  override fun createBinding(): FragmentPhotoListBinding {
    return FragmentPhotoListBinding.inflate(layoutInflater, null, false)
  }

  override fun initStatusBar() {
    ImmersionBar.with(this).transparentStatusBar()
  }

}
