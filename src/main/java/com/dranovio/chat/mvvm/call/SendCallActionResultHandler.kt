/*
 * Reacts to each call-action result by posting TaggedValue(5, true) on the default EventBus. Error
 * and Success post the same event, and any other NetworkResult subtype posts nothing.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import org.greenrobot.eventbus.EventBus
import app.model.TaggedValue
import records.CallActionResult

class SendCallActionResultHandler {
    suspend operator fun invoke(result: NetworkResult<CallActionResult>) {
        if (result is NetworkResult.Error) {
            EventBus.getDefault().post(TaggedValue(5, true))
        }
        if (result is NetworkResult.Success) {
            EventBus.getDefault().post(TaggedValue(5, true))
        }
    }
}
