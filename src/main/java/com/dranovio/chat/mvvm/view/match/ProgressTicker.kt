/*
 * Counts a match timer down by posting a new ticker every 100 ms on the fragment's progress bar,
 * keeping all progress in fragment fields so each tick continues from the last. When skipped
 * seconds reach the total, it shows the receive layout, resets the saved progress and records the
 * reward.
 */
package com.dranovio.chat.mvvm.view.match

import android.content.Context
import android.view.View
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.view.dialog.MatchGetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ProgressTicker(
    val fragment: MatchFragment,
    val matchInfo: MatchInfo
) : Runnable {


    override fun run() {
        fragment.isPaused = true
        fragment.pauseOffsetMillis += 100
        // Ten 100 ms ticks make one second: an offset of 3000 advances skipSeconds and the label,
        // while 3100 only moves the bar.
        if (fragment.pauseOffsetMillis % 1000 == 0) {
            ++fragment.skipSeconds
            val seconds: Int = fragment.totalSeconds - fragment.skipSeconds
            // Formatting the remaining seconds as a UTC epoch time yields mm:ss, so 75 seconds
            // shows 01:15, and an hour or more wraps around.
            fragment.mViewBinding.tvTime.text = SimpleDateFormat("mm:ss")
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(seconds * 1000L))
            // persist the remaining seconds every two seconds
            if (seconds % 2 == 0) {
                MainApp.context.getSharedPreferences("pref_app", Context.MODE_PRIVATE).edit()
                    .putInt("po", seconds).commit()
            }
        }
        // The bar counts down in milliseconds: a 30-second total with an offset of 1200 gives
        // 28800.
        fragment.mViewBinding.progressBar.progress =
            fragment.totalSeconds * 1000 - fragment.pauseOffsetMillis
        if (fragment.skipSeconds < fragment.totalSeconds) {
            // re-run Ticker again in 100 milliseconds
            fragment.mViewBinding.progressBar.postDelayed(ProgressTicker(fragment,matchInfo), 100)
        } else {
            fragment.mViewBinding.layoutReceive.visibility = View.VISIBLE
            fragment.mViewBinding.tvTime.text = "Receive"
            fragment.isPaused = false
            MainApp.context.getSharedPreferences("pref_app", Context.MODE_PRIVATE).edit()
                .putInt("po", 0).commit()
            MainApp.context.getSharedPreferences("pref_app", Context.MODE_PRIVATE).edit()
                .putInt("rlm", 1).commit()
            if(fragment.isActive){
                MatchGetDialog(fragment.requireActivity(), matchInfo.rewardAmount.toInt()) {
                    fragment.viewModel.skip(2)
                }.show(fragment.childFragmentManager,"mc_get")
                fragment.rewardAmount = matchInfo.rewardAmount.toInt()
            } else {
                fragment.rewardAmount = matchInfo.rewardAmount.toInt()
            }
        }
    }
}
