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
import views.ViewLookup

/**
 * Bottom sheet whose confirm click dismisses it and then invokes callback, if one is set.
 */
class MsLimitDialog : BottomSheetDialogFragment() {

    lateinit var binding: ContentBinding
    var callback: Callback? = null
    /**
     * Shared with the host activity, so it outlives this dialog.
     */
    private val viewModel: HostInfoViewModel by activityViewModels()

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so layout params from a container are not applied.
        val view = inflater.inflate(R.layout.dialog_ms_limit, null, false)

        // Id of the first required child that could not be found.
        var missingId = R.id.bl_iv
        val blIv = ViewLookup.findChildViewById(R.id.bl_iv, view) as ImageView?
        if (blIv != null) {
            missingId = R.id.bl_tv
            val blTv = ViewLookup.findChildViewById(R.id.bl_tv, view) as TextView?
            if (blTv != null) {
                missingId = R.id.close_iv
                val closeIv = ViewLookup.findChildViewById(R.id.close_iv, view) as ImageView?
                if (closeIv != null) {
                    missingId = R.id.dia_tv
                    val diaTv = ViewLookup.findChildViewById(R.id.dia_tv, view) as TextView?
                    if (diaTv != null) {
                        missingId = R.id.next_bg
                        val nextBg = ViewLookup.findChildViewById(R.id.next_bg, view) as ImageView?
                        if (nextBg != null) {
                            missingId = R.id.next_iv
                            // next_iv is required to exist but is not stored in the binding.
                            if ((ViewLookup.findChildViewById(R.id.next_iv, view) as ImageView?) != null) {
                                missingId = R.id.next_tv
                                val nextTv = ViewLookup.findChildViewById(R.id.next_tv, view) as TextView?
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

                                    // Text is fixed to "1" on every view creation.
                                    diaTv.text = "1"

                                    (binding.secondView as ImageView).setOnClickListener(
                                        ClickHandler2(
                                            this,
                                            0
                                        )
                                    )
                                    (binding.firstView as ImageView).setOnClickListener(ViewActionClickListener(this, 3))
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }

        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a required child is absent; the message carries the resource name.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
