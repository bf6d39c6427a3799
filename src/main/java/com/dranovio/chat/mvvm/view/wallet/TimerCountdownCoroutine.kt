package com.dranovio.chat.mvvm.view.wallet

import android.content.Context
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.utils.PrefsUtils
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

// Deadline is kept as epoch millis under "m"; an unset deadline starts a new 10 minute countdown.
suspend fun WalletViewModel.TimerCountdownCoroutine() {
    // The remaining milliseconds are formatted in UTC, so the zone's offset stays out. The hour
    // field is the literal text "00".
    val remainingFormat = SimpleDateFormat("00:mm:ss.SS").apply { timeZone = TimeZone.getTimeZone("UTC") }
    delay(60)
    while (true){
        var keepTime = MainApp.getInstance().getSharedPreferences("pref_app", Context.MODE_PRIVATE).getLong("m",0)
        var timeStr = ""
        if (keepTime <=0){
            // An unset or cleared deadline starts a new countdown 600,000 ms (10 minutes) from now
            // and saves it, so the countdown survives restarts.
            keepTime = System.currentTimeMillis() + (60_000 * 10)
            PrefsUtils.setLongPref(keepTime, MainApp.getInstance())

            val tempDate = remainingFormat.format(Date(keepTime -  System.currentTimeMillis()))
            timeStr = tempDate
        }else if (keepTime < System.currentTimeMillis()){
            AppPrefs.isLoading = true
            PrefsUtils.setLongPref(0, MainApp.getInstance())
        }else{
            val tempDate = remainingFormat.format(Date(keepTime -  System.currentTimeMillis()))
            timeStr = tempDate
        }
        mutableMessage.postValue(timeStr)
        // Each pass takes about 60 ms, so the hundredths field visibly ticks.
        delay(60)
    }
}
