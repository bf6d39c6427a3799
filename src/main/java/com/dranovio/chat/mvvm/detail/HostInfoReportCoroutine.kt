/*
 * Reports a host with the given content through HostInfoReportFlow on the IO dispatcher and shows
 * a short success toast when the report succeeds. Because the lifecycle hooks are empty, other
 * results and any caught error end silently.
 */
package com.dranovio.chat.mvvm.detail

import android.widget.Toast
import com.dranovio.chat.MainApp
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.HostInfoReportFlow
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

suspend fun HostInfoViewModel.report(uid: String, content: String) {
    reportRepository.HostInfoReportFlow(uid, content).flowOn(Dispatchers.IO)
        .onStart {
        }.catch {
        }.onCompletion {
        }.collect {
            // Only Success is acted on.
            when (it) {
                is NetworkResult.Success -> {
                    val message = MainApp.instance.getString(R.string.r_success)
                    val context = AppUtils.context
                    // AppUtils.context can be null, in which case no toast is shown, while the
                    // text itself is read from MainApp.instance.
                    if (context != null) {
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
}

/** The report as a coroutine block for launch. */
fun HostInfoReportCoroutine(viewModel: HostInfoViewModel, uid: String, content: String): suspend CoroutineScope.() -> Unit =
    { viewModel.report(uid, content) }
