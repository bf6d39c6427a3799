package com.dranovio.chat.mvvm.view.match

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dranovio.chat.mvvm.call.CallStatus
import com.dranovio.chat.mvvm.call.RtcEngineManager
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.CallKeyboardUtils

/**
 * Action 0 opens the channel text input, 1 flips the camera, and 2 toggles the local preview. Any
 * other value opens the wallet dialog.
 */
class MatchActionClickListener(
    private val fragment: MatchCallFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val code = MatchCallFragment.ZERO_CODE
                fragment.binding.channelInputLayout.visibility = View.VISIBLE
                // The field takes focus before the soft input is requested, so the keyboard has a
                // target view.
                fragment.binding.channelIEdit.requestFocus()
                val view1 = fragment.binding.channelIEdit
                CallKeyboardUtils.showSoftInput(view1)
            }
            1 -> {
                var fd = fragment.callViewModel.actionInfo as MutableLiveData<CallStatus>
                // With no status yet, nothing happens, and the camera is not switched either.
                fd.value?.let { callStatus ->
                    callStatus.cameraBack = !callStatus.cameraBack
                    // The same object is assigned back so LiveData notifies observers, since
                    // changing the field alone does not.
                    fd.value = callStatus

                    // If the engine is null, only the stored flag flips.
                    RtcEngineManager.engine?.switchCamera()
                    MatchCallFragment.ZERO_CODE
                }
            }
            2 -> {
                val isOn = fragment.binding.callPos1Icon.tag == true
                if (isOn) {
                    fragment.binding.callPos1Icon.tag = false
                    fragment.binding.callPos1Icon.setImageResource(R.drawable.ic_call_pos1_disable)
                    // A null tag counts as off. GONE also removes the preview from layout.
                    fragment.binding.cameraXView.visibility = View.GONE
                } else {
                    fragment.binding.callPos1Icon.tag = true
                    fragment.binding.callPos1Icon.setImageResource(R.drawable.ic_call_pos1)
                    fragment.binding.cameraXView.visibility = View.VISIBLE
                }
            }
            else -> {
                // The dialog opens with empty arguments.
                val bundle = Bundle()
                val walletWwDialog = WalletWwDialog()
                walletWwDialog.arguments = bundle
                walletWwDialog.show(fragment.parentFragmentManager, "ww_type")
            }
        }
    }
}
