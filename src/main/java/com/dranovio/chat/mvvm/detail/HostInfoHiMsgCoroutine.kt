/*
 * Sends a hi message to a host: it builds a ShipTo record, runs SendTxtMsgFlow on the IO
 * dispatcher, and its collector toggles the loading LiveData. On success it also bumps and saves
 * the daily send counter and posts the reply to hiMsgLiveData.
 */
package com.dranovio.chat.mvvm.detail

import android.content.Context
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.message.SendMsgInfo
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.SendTxtMsgFlow
import kotlinx.coroutines.CoroutineScope
import loading.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import records.ShipTo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun HostInfoViewModel.hiMsg(uid: String, isPay: Boolean) {
    val info = ShipTo()
    info.street = uid
    info.weight = 6
    info.postTime = System.currentTimeMillis() / 1000
    info.country = System.currentTimeMillis().toString() + ""
    info.city = ""
    info.priority = if (isPay) 1 else 0
    // flowOn moves only the upstream work to IO, so collect still runs in the caller's context,
    // which is what lets the LiveData writes below set value directly.
    flow(SendTxtMsgFlow(hiMsgRepository, info)).flowOn(Dispatchers.IO)
        .onStart {
            LoadingHelper.setLoading(true, loadingLiveData)
        }.catch {
            // catch consumes the error, so hiMsg returns normally and only the loading flag is
            // cleared.
            LoadingHelper.setLoading(false, loadingLiveData)
        }.onCompletion {
            LoadingHelper.setLoading(false, loadingLiveData)
        }.collect {
            when (it) {
                is NetworkResult.Success -> {
                    val rms = it.data
                    hostInfoLiveData.value?.item?.clicks = 1
                    // The prefix increment already stores the new value and the assignment stores
                    // it again, so a count of 4 ends at 5, not 6.
                    AppPrefs.dailyTransCount = ++AppPrefs.dailyTransCount
                    val context: Context = MainApp.instance
                    // the counter is stored per day under a date-stamped key
                    val key = "k_${
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.ENGLISH
                        ).format(Date(System.currentTimeMillis()))
                    }"
                    // Mode 0 is MODE_PRIVATE, and commit writes synchronously on the collector's
                    // thread before the reply is posted.
                    context.getSharedPreferences("pref_app", 0).edit()
                        .putInt(key, AppPrefs.dailyTransCount).commit()
                    hiMsgLiveData.value = SendMsgInfo(rms)
                }
            }
        }
}

/** The hi message as a coroutine block for launch. */
fun HostInfoHiMsgCoroutine(uid: String, isPay: Boolean, viewModel: HostInfoViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.hiMsg(uid, isPay) }
