package com.dranovio.chat.mvvm.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dranovio.chat.mvvm.call.ActionClickListener
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.mvvm.detail.HostInfoViewModel
import com.dranovio.chat.mvvm.detail.ReportActionSheet
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.message.MessageViewModel
import com.dranovio.chat.stable.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DialogMsgMoreActionBinding

/** The chat's more-action sheet under the names its click handlers cast to. */
typealias TranslateDialog = MoreDialog
typealias UserMenuDialog = MoreDialog
typealias UserActionDialog = MoreDialog

/**
 * The chat's more-action sheet (dialog_msg_more_action), opened from the chat's top bar: switches
 * local translation, reports, blocks or unblocks the chat partner, or closes.
 */
class MoreDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogMsgMoreActionBinding

    /** The partner's host info, loaded here, carrying the block flag the block row toggles. */
    val viewModelLazy = viewModels<HostInfoViewModel>()

    /** The chat's view model, stamped when the translation switch flips. */
    val messageViewModel: MessageViewModel
        get() = (requireParentFragment() as ChatFragment).viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMsgMoreActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reflects the stored switch when the sheet opens; ClickHandler2 7 handles the flip.
        binding.bottomView.text =
            getString(if (AppPrefs.isLocalTransSwitchOn) R.string.dialog_trans_on else R.string.dialog_trans_off)
        binding.bottomView.setOnClickListener(ClickHandler2(this, 7))
        binding.blockButton.setOnClickListener(ActionClickListener(this, 5))
        binding.reportTv.setOnClickListener {
            // Shown on the parent manager because this sheet is dismissed next; a child manager
            // would go with it.
            ReportActionSheet().apply { arguments = Bundle() }.show(parentFragmentManager, "report")
            dismiss()
        }
        binding.cancelTv.setOnClickListener { dismiss() }

        // Scoped to this sheet, separate from any host info the chat itself holds.
        val viewModel = viewModelLazy.value
        viewModel.hostInfo.observe(viewLifecycleOwner) { state ->
            val user = state?.userInfo ?: return@observe
            binding.blockButton.text =
                getString(if (user.blockState == 1) R.string.dialog_unblock else R.string.dialog_block)
        }
        // Requires the sheet to be shown as a child of ChatFragment; otherwise
        // requireParentFragment or the cast throws.
        viewModel.getHostInfo((requireParentFragment() as ChatFragment).uid)
    }
}
