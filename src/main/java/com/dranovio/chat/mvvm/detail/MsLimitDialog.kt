/*
 * Shows a bottom sheet in the CustomBottomSheetDialog style, with its view bound by hand from
 * dialog_ms_limit. onCreateView looks up each required child in a fixed order. It builds
 * ContentBinding only when every one is present; otherwise it throws, naming the first missing id.
 * A click on the second view goes to ClickHandler2 code 0, which dismisses the sheet and then
 * calls callback. A click on the first view goes to ViewActionClickListener with code 3.
 */
package com.dranovio.chat.mvvm.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.stable.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ContentBinding
import androidx.viewbinding.ViewBindings

class MsLimitDialog : BottomSheetDialogFragment() {

    lateinit var binding: ContentBinding
    /**
     * Assigned by whoever shows the dialog and read by ClickHandler2 after dismissal; while null,
     * the click only closes the sheet.
     */
    var callback: Callback? = null
    /**
     * activityViewModels scopes this to the hosting activity, so other fragments of that activity
     * get the same instance.
     */
    private val viewModel: HostInfoViewModel by activityViewModels()

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for the sheet theme
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_ms_limit, null, false)

        // Id of the first required child that could not be found.
        var missingId = R.id.bl_iv
        // Each successful lookup advances missingId to the next id, so when a lookup fails,
        // missingId still holds the id that failed.
        val blIv = ViewBindings.findChildViewById(view, R.id.bl_iv) as ImageView?
        if (blIv != null) {
            missingId = R.id.bl_tv
            val blTv = ViewBindings.findChildViewById(view, R.id.bl_tv) as TextView?
            if (blTv != null) {
                missingId = R.id.close_iv
                val closeIv = ViewBindings.findChildViewById(view, R.id.close_iv) as ImageView?
                if (closeIv != null) {
                    missingId = R.id.dia_tv
                    val diaTv = ViewBindings.findChildViewById(view, R.id.dia_tv) as TextView?
                    if (diaTv != null) {
                        missingId = R.id.next_bg
                        val nextBg = ViewBindings.findChildViewById(view, R.id.next_bg) as ImageView?
                        if (nextBg != null) {
                            missingId = R.id.next_iv
                            // next_iv must exist in the layout, but it is not passed to
                            // ContentBinding.
                            if ((ViewBindings.findChildViewById(view, R.id.next_iv) as ImageView?) != null) {
                                missingId = R.id.next_tv
                                val nextTv = ViewBindings.findChildViewById(view, R.id.next_tv) as TextView?
                                if (nextTv != null) {
                                    binding = ContentBinding(
                                        view as ConstraintLayout,
                                        blIv,
                                        blTv,
                                        closeIv,
                                        diaTv,
                                        nextBg,
                                        nextTv
                                    )

                                    diaTv.text = "1"

                                    binding.secondView.setOnClickListener(
                                        ClickHandler2(
                                            this,
                                            0
                                        )
                                    )
                                    binding.firstView.setOnClickListener(ViewActionClickListener(this, 3))
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the int id into its resource
        // name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
