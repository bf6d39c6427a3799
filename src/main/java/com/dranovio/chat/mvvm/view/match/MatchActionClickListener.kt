/*
 * Handles taps on the match call screen's controls by action code, keeping its state in the
 * fragment's binding and call view model. Code 0 opens the channel input and raises the keyboard
 * on it. Code 1 flips the camera. Code 2 shows or hides the CameraX preview along with its icon.
 * Any other code opens a WalletWwDialog with an empty arguments bundle.
 */
package com.dranovio.chat.mvvm.view.match

import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.call.RtcEngineManager
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.CallKeyboardUtils

class MatchActionClickListener(
    private val fragment: MatchCallFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.binding.channelInputLayout.visibility = View.VISIBLE
                fragment.binding.channelIEdit.requestFocus()
                CallKeyboardUtils.showSoftInput(fragment.binding.channelIEdit)
            }
            1 -> {
                val statusLiveData = fragment.callViewModel.callStatus
                // If callStatus holds null, nothing happens, and the engine camera is not switched
                // either.
                statusLiveData.value?.let { callStatus ->
                    callStatus.cameraBack = !callStatus.cameraBack
                    // Setting the same mutated object back as the value makes LiveData notify its
                    // observers of the new cameraBack; setValue needs the main thread, where
                    // onClick runs.
                    statusLiveData.value = callStatus

                    RtcEngineManager.engine?.switchCamera()
                }
            }
            2 -> {
                // A tag that is null or not true counts as off, so the first tap shows the
                // preview.
                val isOn = fragment.binding.callPos1Icon.tag == true
                if (isOn) {
                    fragment.binding.callPos1Icon.tag = false
                    fragment.binding.callPos1Icon.setImageResource(R.drawable.ic_call_pos1_disable)
                    fragment.binding.cameraXView.visibility = View.GONE
                } else {
                    fragment.binding.callPos1Icon.tag = true
                    fragment.binding.callPos1Icon.setImageResource(R.drawable.ic_call_pos1)
                    fragment.binding.cameraXView.visibility = View.VISIBLE
                }
            }
            else -> {
                val bundle = Bundle()
                val walletWwDialog = WalletWwDialog()
                walletWwDialog.arguments = bundle
                walletWwDialog.show(fragment.parentFragmentManager, "ww_type")
            }
        }
    }
}
