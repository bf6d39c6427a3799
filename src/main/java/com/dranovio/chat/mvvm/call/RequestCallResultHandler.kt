/*
 * Turns each call-request result into view model state and side effects. An Error with code 81
 * sets toast status 3 and starts BaseFragmentActivity with 7, while codes 100 and 101 set status 3
 * and show a toast. A Success restarts the heartbeat job, stores cid and aid and publishes a
 * CallState; any other code or result type changes nothing.
 */
package com.dranovio.chat.mvvm.call

import android.content.Context
import android.widget.Toast
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.utils.AppUtils
import kotlinx.coroutines.launch
import records.ReceiptRecord
import util.ViewFinder

class RequestCallResultHandler(
    private val viewModel: CallViewModel,
    private val context: Context
) {
    suspend operator fun invoke(result: NetworkResult<ReceiptRecord>) {
        if (result is NetworkResult.Error) {
            when (result.code) {
                81 -> {
                    viewModel.toastStatus.setValue(3)
                    BaseFragmentActivity.Launcher.start(
                        context,
                        7
                    )
                }

                100, 101 -> {
                    // For codes 100 and 101 with a null throwable, neither the status nor the
                    // toast changes.
                    result.throwable?.let {
                        viewModel.toastStatus.setValue(3)
                        // The toast uses the application context from AppUtils rather than the
                        // handler's context, and is skipped when that context is null.
                        AppUtils.appContext?.let { ctx ->
                            Toast.makeText(ctx, it.message.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        if (result is NetworkResult.Success) {
            val value = result.value

            // Any earlier poll job is cancelled before it is replaced, so only one heartbeat runs.
            viewModel.pollJob?.cancel()
            // The heartbeat runs in the app-wide scope, not the collecting coroutine, so pollJob
            // is the handle for stopping it.
            viewModel.pollJob = ViewFinder.appScope().launch {
                InitHeartbeatLambda(viewModel)()
            }

            viewModel.cid = value.cid   // 保存 ID
            viewModel.aid = value.aid // 保存 ID

            AppPrefs.langTag = value.cid

            // resultState is set after cid and aid are stored, so observers already find the ids
            // on the view model.
            viewModel.resultState.setValue(CallState(value))
        }
    }
}
