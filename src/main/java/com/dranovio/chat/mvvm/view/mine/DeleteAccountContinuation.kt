/*
 * Runs the account-deletion request on the IO dispatcher and shows the loading flag in
 * profileState while it runs. A success result launches a coroutine that blanks the stored "b"
 * preference, opens LoginActivity and ends the process. Any other result or error only clears the
 * loading flag.
 */
package com.dranovio.chat.mvvm.view.mine

import android.content.Context
import android.content.Intent
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.DeleteAccountFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import records.Label
import loading.LoadingHelper

suspend fun UserViewModel.deleteAccountContinuation(context: Context) {
    val request = Label().apply {
        text = "g3"
    }

    flow(DeleteAccountFlow(userRepository, request))
        .flowOn(Dispatchers.IO)
        .onStart {
            // Loading is turned off in both catch and onCompletion. onCompletion also runs after
            // an error, so the flag ends false on every path.
            LoadingHelper.setLoading(true, profileState)
        }
        .catch {
            LoadingHelper.setLoading(false, profileState)
        }
        .onCompletion {
            LoadingHelper.setLoading(false, profileState)
        }
        .collectLatest { result ->
            if (result is NetworkResult.Success) {
                // Clear the stored session and restart at the login screen
                GlobalScope.launch {
                    // commit writes synchronously, so the emptied value is stored before
                    // exitProcess below ends the process.
                    MainApp.getApp()
                        .getSharedPreferences("pref_app", 0)
                        .edit()
                        .putString("b", "")
                        .commit()
                    val intent = Intent().apply {
                        setClass(context, LoginActivity::class.java)
                    }
                    context.startActivity(intent)
                    exitProcess(0)
                }
            }
        }
}
