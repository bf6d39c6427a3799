/*
 * Handles three match-screen toggles by action code. Code 0 asks the call view model to toggle
 * local video. Code 1 flips the pos2 icon and switches the CameraX preview lens. Any other code
 * shows the match-connecting input and opens the keyboard on it.
 */
package com.dranovio.chat.mvvm.view.match

import android.view.View
import androidx.camera.core.CameraSelector
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.CallKeyboardUtils

class MatchToggleClickListener(
    private val fragment: MatchCallFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.callViewModel.toggleLocalVideo()
            }
            1 -> {
                val isOn = fragment.binding.callPos2Icon.tag == true
                // A tag that is null or not true counts as off, so the first tap shows
                // ic_call_pos2; the icon and the lens are flipped separately.
                if (isOn) {
                    fragment.binding.callPos2Icon.tag = false
                    fragment.binding.callPos2Icon.setImageResource(R.drawable.ic_call_pos2_rvs)
                } else {
                    fragment.binding.callPos2Icon.tag = true
                    fragment.binding.callPos2Icon.setImageResource(R.drawable.ic_call_pos2)
                }

                val cameraXView = fragment.binding.cameraXView

                // Switch the preview between the back and the front lens
                cameraXView.lensFacing = if (cameraXView.lensFacing == CameraSelector.LENS_FACING_BACK) {
                    CameraSelector.LENS_FACING_FRONT
                } else {
                    CameraSelector.LENS_FACING_BACK
                }
                // rebind is called only after lensFacing is assigned, so the preview is rebound
                // with the new lens.
                cameraXView.rebind()
            }
            else -> {
                fragment.binding.matchConnectingInputLayout.visibility = View.VISIBLE
                fragment.binding.matchConnectingIEdit.requestFocus()
                CallKeyboardUtils.showSoftInput(fragment.binding.matchConnectingIEdit)
            }
        }
    }
}
