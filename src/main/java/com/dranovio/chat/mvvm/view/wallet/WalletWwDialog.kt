/*
 * Shows a bottom sheet that hosts a WalletFragment in the ww_fl container, with an optional
 * header. onCreateView binds the layout's children by hand, then reads the "name" argument. A
 * non-empty name shows the logo, title, subtitle and detail views, loads the logo from "logo" and
 * gives the fragment ww_type 2; otherwise the header is hidden and ww_type is 1. onViewCreated
 * adds a show listener only in the named case, and dismissal is passed to dismissListener after
 * the base handling.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.BannerBinding
import androidx.viewbinding.ViewBindings

class WalletWwDialog : BottomSheetDialogFragment() {
    lateinit var binding: BannerBinding
    var dismissListener: WwDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so it applies to the sheet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_ww, null, false)
        // Look up every required child; the first one that is absent is reported by name
        var missingId = R.id.dialog_ww_iv1
        val bound = run {
            val imageView = ViewBindings.findChildViewById(view, R.id.dialog_ww_iv1) as SimpleDraweeView? ?: return@run null
            missingId = R.id.dialog_ww_tv1
            val titleText = ViewBindings.findChildViewById(view, R.id.dialog_ww_tv1) as TextView? ?: return@run null
            missingId = R.id.dialog_ww_tv2
            val subtitleText = ViewBindings.findChildViewById(view, R.id.dialog_ww_tv2) as TextView? ?: return@run null
            missingId = R.id.dialog_ww_tv3
            val detailText = ViewBindings.findChildViewById(view, R.id.dialog_ww_tv3) as TextView? ?: return@run null
            missingId = R.id.ww_fl
            // ww_fl is only checked for presence; the binding does not keep it, and the fragment
            // is later placed into it by ID.
            ViewBindings.findChildViewById(view, R.id.ww_fl) as FrameLayout? ?: return@run null
            BannerBinding(view as RelativeLayout, imageView, titleText, subtitleText, detailText)
        }
        // Any absent child makes the layout unusable, so creation fails with that view's resource
        // name.
        if (bound == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = bound
        // With name set to "Pro", the subtitle reads "Do you like Pro?".
        if (!TextUtils.isEmpty(arguments?.getString("name"))) {
            binding.dialogWwIv1.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            binding.detailText.visibility = View.VISIBLE

            val url = arguments?.getString("logo")
            val logoView = binding.dialogWwIv1 as SimpleDraweeView
            // A missing logo leaves the image view as inflated.
            if (url != null) {
                logoView.setImageURI(url)
            }
            binding.subtitleText.text = "Do you like ${arguments?.getString("name")}?"
            val transaction = childFragmentManager.beginTransaction()
            val walletFragment = WalletFragment()
            val bundle = Bundle()
            bundle.putInt("ww_type", 2)
            walletFragment.arguments = bundle
            // replace swaps out any fragment already in ww_fl, and commit schedules the change
            // rather than running it at once.
            transaction.replace(R.id.ww_fl, walletFragment)
            transaction.commit()
        } else {
            binding.dialogWwIv1.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.detailText.visibility = View.GONE

            val transaction = childFragmentManager.beginTransaction()
            val walletFragment = WalletFragment()
            val bundle = Bundle()
            bundle.putInt("ww_type", 1)
            walletFragment.arguments = bundle
            transaction.replace(R.id.ww_fl, walletFragment)
            transaction.commit()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the same non-empty name test as in onCreateView, so only the header variant gets
        // DialogShowListener.
        if (!TextUtils.isEmpty(arguments?.getString("name"))) {
            dialog?.setOnShowListener(DialogShowListener(this))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs after the base dismissal and is skipped when none was set.
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /** A new sheet with empty arguments, as the other openers build it. */
        @JvmStatic
        fun instance() = WalletWwDialog().apply { arguments = Bundle() }
    }
}
