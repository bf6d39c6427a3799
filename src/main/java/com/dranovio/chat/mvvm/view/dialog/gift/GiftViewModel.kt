/*
 * Holds the gift dialog's state as LiveData and starts its network work. Each public action
 * launches a coroutine in viewModelScope that calls a helper: GiftBoardListLambda,
 * getUserInfoCoroutine or sendGiftCoroutine. Those helpers write their results back through the
 * mutable fields. Each public LiveData is the same object as its mutable twin, so observers of
 * either see the same values. Work in viewModelScope is cancelled when the ViewModel is cleared.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.network.repository.UserRepository
import com.dranovio.chat.mvvm.view.mine.UserDataInfo
import kotlinx.coroutines.launch
import records.Dimensions
import records.UserInfoRequest
import state.LoadingState

class GiftViewModel : ViewModel() {

    /**
     * Each ViewModel instance creates its own repositories, and the extension helpers read them
     * directly.
     */
    val giftRepository = GiftRepository()
    val userRepository = UserRepository()

    val mutableLoading = MutableLiveData<LoadingState>()
    val loading: MutableLiveData<LoadingState> = mutableLoading

    val mutableGiftList = MutableLiveData<GiftDataInfo>()
    val giftList: MutableLiveData<GiftDataInfo> = mutableGiftList

    val mutableUserInfo = MutableLiveData<UserDataInfo>()
    val userInfo: MutableLiveData<UserDataInfo> = mutableUserInfo

    val mutableSendResult = MutableLiveData<Boolean>()
    val sendResult: MutableLiveData<Boolean> = mutableSendResult

    val mutableSendGift = MutableLiveData<GiftSendInfo>()
    val sendGiftEvent: MutableLiveData<GiftSendInfo> = mutableSendGift

    fun getGiftList(request: UserInfoRequest) {
        viewModelScope.launch {
            GiftBoardListLambda(this@GiftViewModel, request).load()
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            getUserInfoCoroutine()
        }
    }

    /** sendGift under the name the gift panel's send click calls. */
    fun toChange(req: Dimensions) = sendGift(req)

    fun sendGift(req: Dimensions) {
        viewModelScope.launch {
            sendGiftCoroutine(req)
        }
    }

    // Names the gift panel and the call screen use.
    val repository: GiftRepository get() = giftRepository

    /**
     * Unlike getGiftList, this runs in the caller's coroutine rather than in viewModelScope, and
     * it uses a default UserInfoRequest.
     */
    suspend fun loadGiftList() = GiftBoardListLambda(this, UserInfoRequest()).load()

    /** The balance comes from the user's own info; the request's source id is not part of it. */
    fun getUserInfo(request: UserInfoRequest) = getUserInfo()

}
