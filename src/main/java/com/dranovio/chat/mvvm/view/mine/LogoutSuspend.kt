/*
 * Logs the user out through the repository's logout flow and shows a loading state on editState
 * while the request runs on the IO dispatcher. On success it blanks the saved entry, opens the
 * login screen and ends the process. Any other result is ignored.
 */
package com.dranovio.chat.mvvm.view.mine

import android.content.Context
import android.content.Intent
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.LoginOutFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import loading.LoadingHelper

suspend fun UserViewModel.loginOut(context: Context){

    userRepository.LoginOutFlow().flowOn(Dispatchers.IO)
    .onStart {
        LoadingHelper.setLoading(true, editState)
    }.catch {
        // The error is swallowed here, so the flow ends normally and the calling coroutine is not
        // cancelled.
        LoadingHelper.setLoading(false, editState)
    }.onCompletion {
        LoadingHelper.setLoading(false, editState)
    }.collectLatest {
        when (it) {
            is NetworkResult.Success -> {

                // Clear the saved entry, open the login screen and end the process.
                GlobalScope.launch {
                    // commit writes synchronously, so the blank value is on disk before
                    // System.exit below stops the process.
                    MainApp.instance().getSharedPreferences("pref_app", Context.MODE_PRIVATE).edit().putString("b", "").commit()
                    val intent = Intent()
                    intent.setClass(context, LoginActivity::class.java)
                    context.startActivity(intent)
                    System.exit(0)
                }

            }
            else->{

            }

        }
    }
}
