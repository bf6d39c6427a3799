/*
 * Shows a bottom-anchored, non-cancelable dialog that displays a count and offers get and close
 * buttons. createBinding inflates the layout, checks the required children and stores the result
 * in the binding field. bindContent uses that field instead of its parameter, so createBinding
 * must run first. Close only dismisses the dialog; get dismisses it and then calls onConfirm.
 */
package com.dranovio.chat.mvvm.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.dranovio.chat.mvvm.base.BaseDialogFragment
import com.dranovio.chat.mvvm.view.match.MatchViewModel
import com.dranovio.chat.stable.R
import app.ui.binding.MatchGetBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class MatchGetDialog(private val context: Context, private val count: Int, val onConfirm: () -> Unit): BaseDialogFragment() {

    override fun createBinding(): ViewBinding {
        this.gravity = Gravity.BOTTOM
        this.dimAmount = 0.5f
        this.animStyle = R.style.bottom_dialog_ani
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_match_get, null, false)
        // Every child view is required; the id of the first missing one is reported
        val missingId = run {
            // card_iv and x_tv are only checked for presence; the binding keeps the close, get and
            // count views.
            ViewBindings.findChildViewById(view, R.id.card_iv) as ImageView? ?: return@run R.id.card_iv
            val closeIcon = ViewBindings.findChildViewById(view, R.id.close_iv) as ImageView? ?: return@run R.id.close_iv
            val getButton = ViewBindings.findChildViewById(view, R.id.get_tv) as TextView? ?: return@run R.id.get_tv
            val numText = ViewBindings.findChildViewById(view, R.id.num_tv) as TextView? ?: return@run R.id.num_tv
            ViewBindings.findChildViewById(view, R.id.x_tv) as TextView? ?: return@run R.id.x_tv
            binding = MatchGetBinding(view as ConstraintLayout, closeIcon, getButton, numText)
            return binding
        }
        // Only reached when a lookup failed, because on success createBinding returns from inside
        // run.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    lateinit var binding: MatchGetBinding
    private val viewModel: MatchViewModel by viewModels()
    override fun bindContent(binding: ViewBinding) {
        binding as MatchGetBinding
        // Back presses and outside taps won't close the dialog, so the two button listeners below
        // handle dismissal.
        isCancelable = false
        // The count is shown as plain text, so 5 becomes "5".
        this.binding.numText.text = "$count"
        this.binding.closeIcon.setOnClickListener { dismiss() }
        this.binding.getButton.setOnClickListener { dismiss(); onConfirm() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
