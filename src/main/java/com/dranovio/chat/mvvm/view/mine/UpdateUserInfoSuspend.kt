/*
 * Sends the given profile details through UpdateUserInfoFlow on the IO dispatcher and shows a
 * loading state on profileState around the request. On success it copies the request's name into
 * the stored nickname and gives the response data, wrapped in UpdateUserInfo, to groupState.
 * Failures and errors only clear the loading state.
 */
package com.dranovio.chat.mvvm.view.mine

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.UpdateUserInfoFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.ItemDetails
import loading.LoadingHelper

suspend fun UserViewModel.updateUserInfo(req: ItemDetails) {

    flow(UpdateUserInfoFlow(userRepository, req)).flowOn(Dispatchers.IO)
    .onStart {
        LoadingHelper.setLoading(true, profileState)
    }.catch {
        LoadingHelper.setLoading(false, profileState)
    }.onCompletion {
        LoadingHelper.setLoading(false, profileState)
    }.collectLatest {
        // flowOn moves only the upstream to IO, so this block runs in the caller's context.
        when (it) {
            is NetworkResult.Success -> {


                AppPrefs.nickname=req.name


                groupState.setValue(UpdateUserInfo(it.data))


            }
            else->{
            }
        }
    }
}
