/*
 * Registers a socket listener that turns incoming server events into UI on whatever activity is
 * current. start waits one second before adding the listener. Acks from other users are dispatched
 * to the UI thread, and login results may open a call-request dialog. Business messages,
 * notifications and heartbeat replies are received but ignored.
 */
package com.dranovio.chat

import com.dranovio.chat.network.websocket.ImMessageListener
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.dialog.CallRequestDialog
import app.tasks.DispatchRunnable
import protocol.AckMessage
import protocol.BusinessMessage
import protocol.HeartbeatReply
import protocol.LoginResult
import protocol.Notification
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

object InitWebSocketCoroutine {

    suspend fun start(app: MainApp) {
        delay(1000)
        // A new listener object is created on each call to start.
        WebSocketManager.addMessageListener(SocketEventListener(app))

    }

    class SocketEventListener(val app: MainApp) : ImMessageListener {
        override fun onBusinessMessage(message: BusinessMessage) {

        }

        override fun onAck(ack: AckMessage) {
            // Acks carrying the current user's own id are dropped; only acks from other users
            // reach the UI.
            if (!TextUtils.equals(ack.userId, app.currentUserId)) {
                val activity = app.currentActivity
                // With no current activity the ack is discarded, not queued.
                if (activity != null) {
                    // The runnable runs on the activity's UI thread because it works with that
                    // activity.
                    activity.runOnUiThread(
                        DispatchRunnable(
                            ack,
                            7,
                            activity
                        )
                    )
                }
            }

        }

        override fun onNotification(notification: Notification) {
        }

        override fun onHeartbeatReply(reply: HeartbeatReply) {

        }

        override fun onLoginResult(loginResult: LoginResult) {
            val activity = app.currentActivity
            // The FragmentActivity check is needed for supportFragmentManager; a plain Activity
            // shows no dialog.
            if (activity != null && activity is FragmentActivity) {
                val version = AppPrefs.dataVersion
                // The dialog is skipped only for dataVersion 3 or 4. For example, a version of 2
                // or 5 shows it.
                if (!(version == 3 || version == 4)) {
                    val dialog = CallRequestDialog(activity, loginResult)
                    dialog.show(activity.supportFragmentManager, "rr_call")
                }
            }
        }
    }



}
