/*
 * Shows a bottom-sheet action dialog styled by CustomBottomSheetDialog. onCreateView inflates the
 * layout, binds its four required views into a TitleBarBinding and attaches one click listener to
 * each of three views. It also subscribes to hostInfo from the HostInfoViewModel shared with the
 * hosting activity. The right icon runs ClickHandler action 0, which shows a ReportActionSheet on
 * the activity's fragment manager and then dismisses this dialog.
 */
package com.dranovio.chat.mvvm.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.ui.binding.TitleBarBinding
import com.dranovio.chat.mvvm.call.ActionClickListener
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.stable.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.tasks.TaskDispatcher

class ReportDialog : BottomSheetDialogFragment() {

    lateinit var binding: TitleBarBinding
    /**
     * Scoped to the activity, so it is the same instance the host info screen uses. It resolves
     * lazily and needs the fragment to be attached.
     */
    val viewModel: HostInfoViewModel by activityViewModels()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs before any view exists, so it must not touch binding.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // No parent is passed. The dialog framework attaches the returned root itself.
        val rootView = inflater.inflate(R.layout.dialog_more_action, null, false)
        val blockTv = rootView.findViewById<TextView>(R.id.block_tv)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.block_tv))
        val cancelTv = rootView.findViewById<TextView>(R.id.cancel_tv)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cancel_tv))
        val lineView = rootView.findViewById<View>(R.id.line_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.line_view))
        val reportTv = rootView.findViewById<TextView>(R.id.report_tv)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.report_tv))
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = TitleBarBinding(rootView as ConstraintLayout, blockTv, cancelTv, lineView, reportTv, 0)

        blockTv.setOnClickListener(ViewActionClickListener(this, 1))
        binding.rightIcon.setOnClickListener(ClickHandler(this, 0))
        binding.backView.setOnClickListener(ActionClickListener(this, 1))
        // Each hostInfo value goes to a TaskDispatcher built with this dialog and code 9. The
        // observation follows the fragment's own lifecycle, not its view's.
        viewModel.hostInfo.observe(this, TaskDispatcher(this, 9))
        return binding.root
    }

}
