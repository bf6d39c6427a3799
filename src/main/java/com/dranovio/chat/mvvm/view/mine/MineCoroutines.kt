package com.dranovio.chat.mvvm.view.mine

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The partner-task page's names for the user view model's flows. */
internal suspend fun loginCoroutine(id: String, viewModel: UserViewModel) = viewModel.gLogin(id)

internal suspend fun jLoginCoroutine(viewModel: UserViewModel) = viewModel.gJLoginContinuation()

/**
 * Each call builds a new GetGListCoroutine, so nothing is shared between calls.
 */
internal suspend fun getGListCoroutine(viewModel: UserViewModel) = GetGListCoroutine(viewModel).run()

/** The delete-account flow as a coroutine block for launch. */
fun DeleteAccountContinuation(viewModel: UserViewModel, context: Context): suspend CoroutineScope.() -> Unit =
    { viewModel.deleteAccountContinuation(context) }

/** The diamond refresh icon: reloads the user info with its balance. */
internal fun payCoroutine(viewModel: UserViewModel) {
    // Not suspending, so it can be called straight from a click handler.
    viewModel.getUserInfo()
}
