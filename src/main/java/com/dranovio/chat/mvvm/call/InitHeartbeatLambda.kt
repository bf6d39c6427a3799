/*
 * Runs a one-second tick loop for a call: every second tick it fires a heartbeat send, it counts
 * ticks where the call is ready and active into heartCount, and at tick 30 it alerts and sends a
 * call action if the call never became active.
 */
package com.dranovio.chat.mvvm.call

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InitHeartbeatLambda(
    private val viewModel: CallViewModel
) {
    suspend operator fun invoke() {
        var counter = 0
        var heartbeat = 0
        delay(1000L)
        // No exit condition; the loop stops only when its coroutine is cancelled at a delay.
        while (true) {
            counter++
            // Send a heartbeat every other tick
            if (counter % 2 == 0) {
                // Launched separately so a slow send does not stretch the one-second tick.
                viewModel.viewModelScope.launch {
                    viewModel.sendCallHeartBeatCoroutine()
                }
            }
            val status = viewModel.callStatus.value
            if (status != null && status.ready && status.active) {
                heartbeat++
                viewModel.heartCount.postValue(heartbeat)
            }
            // After 30 ticks, end the call if it has not become active
            if (counter == 30) {
                // Tick 30 falls about 30 seconds after start (1 s initial delay plus 29 more), and
                // this check runs only once.
                viewModel.callStatus.value?.let { status ->
                    if (status.ready && !status.active) {
                        viewModel.alerts.postValue(3)
                        viewModel.sendCallAction(2, 8)
                    } else if (!status.ready) {
                        viewModel.alerts.postValue(3)
                        viewModel.sendCallAction(2, 5)
                    }
                }
            }
            delay(1000L)
        }
    }
}
