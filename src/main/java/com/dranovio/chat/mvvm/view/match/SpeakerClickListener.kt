/*
 * Handles the call's audio buttons by action code. Code 1 toggles remote audio through the call
 * view model, and code 0 ends the call through the fragment. Any other code flips the pos3 icon
 * and sets the device music stream volume.
 */
package com.dranovio.chat.mvvm.view.match

import android.content.Context
import android.media.AudioManager
import android.view.View
import com.dranovio.chat.stable.R

class SpeakerClickListener(
    private val fragment: MatchCallFragment,
    private val action:Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            1->{
                fragment.callViewModel.toggleRemoteAudio()
            }
            0->{
                fragment.finishCall( )
            }
            else->{
                val isOn = fragment.binding.callPos3Icon.tag == true
                val audio  = fragment.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (isOn) {
                    fragment.binding.callPos3Icon.tag = false
                    fragment.binding.callPos3Icon.setImageResource(R.drawable.ic_call_pos3_rvs)

                    // Mutes by setting the music stream volume to zero with no flags, so no system
                    // volume panel is shown.
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                } else {
                    fragment.binding.callPos3Icon.tag = true
                    fragment.binding.callPos3Icon.setImageResource(R.drawable.ic_call_pos3)
                    // Turning the sound back on sets the volume to 100 rather than restoring the
                    // level it had before muting.
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0)
                }


            }
        }

    }
}
