/*
 * Binds GoodItem entries into rows of item_dialog_more through BaseRecyclerAdapter. convert looks
 * up six child views in a fixed order and records in missingId the id it is about to look for.
 * Once all six are found, it fills the image, title, end text and bonus block and returns.
 * Otherwise it falls out of the nesting and throws an exception naming the first view that was not
 * found.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import adapter.BaseRecyclerAdapter
import com.dranovio.chat.stable.R
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import adapter.ViewHolder
import shop.GoodItem
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

class MoreItemAdapter(context: Context, data: ArrayList<GoodItem>) :
    BaseRecyclerAdapter<GoodItem>(context, R.layout.item_dialog_more, data) {
    override fun convert(holder: ViewHolder, item: GoodItem?, position: Int) {
        // A null item is skipped with no binding, and a null itemView also returns quietly.
        item?.let {
            val itemView = holder.itemView ?: return
            // Every view of item_dialog_more must be present, else fail with the missing id
            var missingId = R.id.bg_iv
            // bg_iv is only checked for presence and is not used afterwards.
            if (ViewBindings.findChildViewById<ImageView>(itemView, R.id.bg_iv) != null) {
                missingId = R.id.content_fl
                val contentFL = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.content_fl)
                if (contentFL != null) {
                    missingId = R.id.end_tv
                    val endTv = ViewBindings.findChildViewById<TextView>(itemView, R.id.end_tv)
                    if (endTv != null) {
                        missingId = R.id.more_tv
                        val moreTv = ViewBindings.findChildViewById<TextView>(itemView, R.id.more_tv)
                        if (moreTv != null) {
                            missingId = R.id.start_iv
                            val startImg = ViewBindings.findChildViewById<SimpleDraweeView>(itemView, R.id.start_iv)
                            if (startImg != null) {
                                missingId = R.id.title_tv
                                val titleTv = ViewBindings.findChildViewById<TextView>(itemView, R.id.title_tv)
                                if (titleTv != null) {
                                    // This cast requires the row root to be a ConstraintLayout and
                                    // throws ClassCastException otherwise. The cast result is not
                                    // used.
                                    itemView as ConstraintLayout
                                    val hierarchy = startImg.hierarchy
                                    val scaleType = ScalingUtils.ScaleType.FIT_XY
                                    // setActualImageScaleType changes and invalidates the image
                                    // only when the scale type differs.
                                    hierarchy.setActualImageScaleType(scaleType)
                                    val imageUrl = it.imageUrl
                                    // With a null URL, setImageURI is not called, so the drawee
                                    // keeps whatever image it already had.
                                    if (imageUrl != null) {
                                        startImg.setImageURI(imageUrl)
                                    }
                                    titleTv.text = it.title
                                    // description and sku are joined with no separator between
                                    // them.
                                    endTv.text = it.description + it.sku
                                    val bonus = it.bonus
                                    // A bonus of zero or less hides the whole container. A bonus
                                    // of 5 shows it with the text "+5".
                                    if (bonus > 0) {
                                        contentFL.visibility = View.VISIBLE
                                        moreTv.text = "+$bonus"
                                    } else {
                                        contentFL.visibility = View.GONE
                                    }
                                    // Returning here is the only way to skip the throw below.
                                    return
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/entry form of the id, which gives a
            // readable message.
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
