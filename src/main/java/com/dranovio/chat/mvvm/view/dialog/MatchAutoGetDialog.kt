/*
 * Shows a centered, non-cancelable dialog that puts count into the m_auto_get text and offers a
 * single get button. createBinding inflates the layout, checks each required child and stores the
 * binding in mViewBinding. bindContent reads that field, not its parameter, so it must run after
 * createBinding. Tapping the get button dismisses the dialog first and then runs onConfirm.
 */
package com.dranovio.chat.mvvm.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranovio.chat.mvvm.base.BaseDialogFragment
import com.dranovio.chat.mvvm.widgets.StrokeTextView
import com.dranovio.chat.stable.R
import app.ui.binding.MatchAutoGetBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class MatchAutoGetDialog(private val context: Context, private val count: Int, val onConfirm: () -> Unit): BaseDialogFragment() {

    override fun getGravity() = Gravity.CENTER

    lateinit var mViewBinding: MatchAutoGetBinding

    override fun createBinding(): ViewBinding {
        this.gravity = Gravity.CENTER
        this.dimAmount = 0.5f
        this.animStyle = R.style.center_dialog_ani
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_match_get_auto, null, false)
        // Every child view is required; the id of the first missing one is reported
        val missingId = run {
            // Inside run, return@run yields the id of the missing view, while the plain return at
            // the end leaves createBinding with the binding, so the throw below is reached only
            // when a view is absent.
            ViewBindings.findChildViewById(view, R.id.btn_iv) as ImageView? ?: return@run R.id.btn_iv
            val getTextView = ViewBindings.findChildViewById(view, R.id.get_tv) as TextView? ?: return@run R.id.get_tv
            ViewBindings.findChildViewById(view, R.id.top_tv1) as StrokeTextView? ?: return@run R.id.top_tv1
            val topTextView = ViewBindings.findChildViewById(view, R.id.top_tv2) as StrokeTextView? ?: return@run R.id.top_tv2
            ViewBindings.findChildViewById(view, R.id.topView) as ImageView? ?: return@run R.id.topView
            mViewBinding = MatchAutoGetBinding(view as ConstraintLayout, getTextView, topTextView)
            return mViewBinding
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindContent(binding: ViewBinding) {
        binding as MatchAutoGetBinding
        // Back presses and outside taps won't close the dialog, leaving the get button's listener
        // to dismiss it.
        isCancelable = false
        // The count goes into the format string as text, so a count of 3 is passed as "3".
        mViewBinding.topTextView.text = context.getString(R.string.m_auto_get, "$count")
        mViewBinding.getTextView.setOnClickListener { dismiss(); onConfirm() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
