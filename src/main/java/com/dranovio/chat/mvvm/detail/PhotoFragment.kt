/*
 * Shows a single image, whose address comes from the "url" argument, in a zoomable PhotoView
 * loaded through Picasso. A missing or empty url finishes the host activity, and no load starts.
 * createBinding builds PhotoBinding by hand and throws if photo_view is absent.
 */
package com.dranovio.chat.mvvm.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.stable.R
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso
import app.ui.binding.PhotoBinding
import com.gyf.immersionbar.ImmersionBar
import androidx.viewbinding.ViewBindings

class PhotoFragment : BaseBindingFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val urlStr = arguments?.getString("url", "")
        // Missing arguments and a missing key both end here, as null or as the "" default.
        if (urlStr.isNullOrEmpty()) {
            activity?.finish()
        }
        val binding = binding as PhotoBinding
        if (!TextUtils.isEmpty(urlStr)) {
            val requestCreator =
                Picasso.get().load(urlStr)
            // Images larger than 3000 by 3000 are decoded down to that bound; onlyScaleDown leaves
            // smaller ones at their own size.
            requestCreator.resize(3000, 3000)
            requestCreator.onlyScaleDown()
            requestCreator.into(binding.photoView)
        }
    }

    override fun createBinding(): PhotoBinding {
        val rootView = layoutInflater.inflate(R.layout.fragment_photo, null, false)

        val photoView = ViewBindings.findChildViewById(rootView, R.id.photo_view) as PhotoView?
        if (photoView == null) {
            val resourceName = rootView.resources.getResourceName(R.id.photo_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return PhotoBinding(rootView as ConstraintLayout, photoView)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }
}
