/*
 * Shows official notices from StringBundle items using the single layout item_official_view. Each
 * bind looks up all required child views and fails with a NullPointerException that names any
 * missing one. It then fills the title, shows the subtitle and banner only when present, and
 * always hides the date row. The footer only toggles the check button, whose tap goes to
 * MultiActionClickListener with code 4, while a banner tap goes to DetailActionListener with code
 * 3; both receive this adapter and the bundle.
 */
package com.dranovio.chat.mvvm.message

import adapter.BaseRecyclerAdapter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.dranovio.chat.mvvm.call.MultiActionClickListener
import com.dranovio.chat.mvvm.detail.DetailActionListener
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import adapter.ViewHolder
import app.model.StringBundle

/**
 * Adapter for displaying official/system messages.
 */
class OfficialMessageAdapter(context: FragmentActivity?, datas: ArrayList<*>)
    : BaseRecyclerAdapter<Any?>(context, R.layout.item_official_view, datas) {

    override fun convert(holder: ViewHolder?, item: Any?, position: Int) {
        // Every item in datas must be a StringBundle, and anything else throws ClassCastException.
        val stringBundle = item as StringBundle
        // With no holder there is nothing to bind, so the method returns early.
        val itemView = holder?.itemView ?: return

        val bannerImg = itemView.findViewById<SimpleDraweeView>(R.id.banner_img)
            ?: throw missingViewException(itemView, R.id.banner_img)
        val bannerLineView = itemView.findViewById<View>(R.id.banner_line_view)
            ?: throw missingViewException(itemView, R.id.banner_line_view)
        val checkTv = itemView.findViewById<TextView>(R.id.check_tv)
            ?: throw missingViewException(itemView, R.id.check_tv)
        val contentTv = itemView.findViewById<TextView>(R.id.content_tv)
            ?: throw missingViewException(itemView, R.id.content_tv)
        val dateTv = itemView.findViewById<TextView>(R.id.date_tv)
            ?: throw missingViewException(itemView, R.id.date_tv)
        val lineView = itemView.findViewById<View>(R.id.line_view)
            ?: throw missingViewException(itemView, R.id.line_view)
        val titleTv = itemView.findViewById<TextView>(R.id.title_tv)
            ?: throw missingViewException(itemView, R.id.title_tv)
        // The layout root is expected to be a ConstraintLayout
        itemView as ConstraintLayout

        titleTv.text = stringBundle.title

        val subtitleTxt: String = stringBundle.subtitle
        // An empty subtitle collapses the content text with GONE, so it takes no space in the row.
        if (subtitleTxt.isEmpty()) {
            contentTv.visibility = View.GONE
        } else {
            contentTv.visibility = View.VISIBLE
            contentTv.text = subtitleTxt
        }

        // Date is hidden for official messages
        dateTv.visibility = View.GONE
        lineView.visibility = View.GONE

        val bannerUrl: String? = stringBundle.hint
        // hint is used as the banner image URL, and a null or empty value hides both the banner
        // and its divider.
        if (TextUtils.isEmpty(bannerUrl)) {
            bannerImg.visibility = View.GONE
            bannerLineView.visibility = View.GONE
        } else {
            bannerImg.visibility = View.VISIBLE
            bannerLineView.visibility = View.VISIBLE
            bannerUrl?.let { bannerImg.setImageURI(it) }
        }

        // Only whether footer is empty matters here; its text is never put on checkTv.
        if (TextUtils.isEmpty(stringBundle.footer)) {
            checkTv.visibility = View.GONE
        } else {
            checkTv.visibility = View.VISIBLE
        }

        // Listeners are set again on every bind, so a recycled row always reports the bundle it
        // currently shows.
        checkTv.setOnClickListener(MultiActionClickListener(this, 4, stringBundle))
        bannerImg.setOnClickListener(DetailActionListener(this, 3, stringBundle))
    }

    private fun missingViewException(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
