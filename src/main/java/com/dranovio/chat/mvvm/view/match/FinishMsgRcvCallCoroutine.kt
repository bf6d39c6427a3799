/*
 * Reports a finished call offline, then posts an event. invoke builds a random 24-character id and
 * places it in an OfflineVideoReport with uid, entAt and endReason, then collects the repository's
 * offlineReport flow.
 */
package com.dranovio.chat.mvvm.view.match

import com.dranovio.chat.network.NetworkResult
import app.model.TaggedValue
import java.util.Random
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus
import records.OfflineVideoReport

class FinishMsgRcvCallCoroutine(
    private val viewModel: MatchCallViewModel,
    private val uid: String,
    private val entAt: Int,
    private val endReason: Int
) {
    suspend operator fun invoke() {

        // 24-character random id drawn from [a-zA-Z0-9]
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until 24) {
            // The bound 62 equals the length of chars, so every index from 0 to 61 is valid.
            val index = random.nextInt(62)
            sb.append(chars[index])
        }

        val data = OfflineVideoReport()
        data.commentTxt = sb.toString()
        data.commentImg = uid
        data.duration = entAt
        data.repostCount = 6
        data.repostImg = endReason

        viewModel.repository.offlineReport(data).onStart {

        }.catch { e: Throwable ->

        }.onCompletion {

        }.collectLatest { result ->
            if (result is NetworkResult.Error) {
                // Error and Success post the same TaggedValue(5, true), so subscribers are told
                // either way; an exception caught by catch posts nothing.
                EventBus.getDefault().post(TaggedValue(5, true))
            }

            if (result is NetworkResult.Success) {
                EventBus.getDefault().post(TaggedValue(5, true))
            }

        }

    }

}
