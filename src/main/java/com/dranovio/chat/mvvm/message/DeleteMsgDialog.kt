package com.dranovio.chat.mvvm.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.ui.binding.HeaderBinding
import com.dranovio.chat.ConsumerObserver
import com.dranovio.chat.mvvm.call.CallObserver
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.stable.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet confirmation for deleting a message. onDelete runs only after a delete result
 * arrives while a request from this dialog is pending.
 */
class DeleteMsgDialog(
    val title: String? = "",
    val message: String? = "",
    val onDelete: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The callers' form: content is the message, selectCallBack runs on delete; type tells which
     * list the row came from and does not change what is deleted.
     */
    constructor(title: String? = "", content: String? = "", selectCallBack: () -> Unit, type: Int = 0) :
        this(title, content, selectCallBack)

    /**
     * Marks that this dialog issued the pending delete. Results that arrive while it is false are
     * ignored, since the view model is shared across the activity.
     */
    var deletePending = false

    private lateinit var binding: HeaderBinding

    /**
     * Scoped to the activity, so these LiveData values can carry results from other screens.
     */
    val viewModel: MessageViewModel by activityViewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Cleared on every view creation so a stale result cannot trigger onDelete.
        deletePending = false

        // Inflated without a parent, so the root layout params are not applied from a container.
        // The root must be a ConstraintLayout.
        val view = inflater.inflate(R.layout.dialog_delete_msg, null, false)

        val cancelTv = view.findViewById<TextView>(R.id.cancel_tv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cancel_tv))
        val deleteTv = view.findViewById<TextView>(R.id.delete_tv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.delete_tv))
        binding = HeaderBinding(view as ConstraintLayout, cancelTv, deleteTv)

        deleteTv.text = getString(R.string.delete_str)

        binding.dividerView.setOnClickListener(ClickHandler2(this, 3))

        binding.titleText
            .setOnClickListener(ViewActionClickListener(this,
                4))

        // Whole-message delete result. It acts only if deletePending is set, then clears the flag
        // before dismiss() runs so a repeated emission does nothing.
        viewModel.deleteMsgLiveData.observe(
            this,
            ConsumerObserver(
                {

                    if (!deletePending)
                        return@ConsumerObserver

                    onDelete()

                    deletePending = false

                    dismiss()

                },
                4
            )
        )



        // Single-item delete result, guarded by the same deletePending flag as the whole-message path.
        viewModel.deleteMsgItemLiveData.observe(
            this,
            CallObserver(
                {

                    if (!deletePending)
                        return@CallObserver

                    onDelete()

                    deletePending = false

                    dismiss()

                },
                2
            )
        )

        return binding.root
    }
}
