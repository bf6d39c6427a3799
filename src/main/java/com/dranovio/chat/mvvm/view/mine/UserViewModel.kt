/*
 * Holds the user screens' state as LiveData and launches their work in viewModelScope, so pending
 * requests are cancelled when the view model is cleared. Screens observe the read-only LiveData
 * views while results are written into the mutable twins. Loading the profile caches its fields in
 * AppPrefs before posting them, and the profile edit turns an age into a birth date before the
 * save is launched.
 */
package com.dranovio.chat.mvvm.view.mine

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.mine.setting.BlackListInfo
import com.dranovio.chat.mvvm.view.mine.setting.BlackUserInfo
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import state.LoadingState
import records.ItemDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserViewModel : ViewModel() {

    val userRepository = UserRepository()
    /**
     * Each MutableLiveData is exposed again as a LiveData property pointing at the same object, so
     * observers get a type without setValue or postValue.
     */
    val profileState = MutableLiveData<LoadingState>()
    val profile: LiveData<LoadingState> = profileState

    val userInfoState = MutableLiveData<UserDataInfo>()
    val userInfo: LiveData<UserDataInfo> = userInfoState
    val groupState = MutableLiveData<UpdateUserInfo>()
    val group: LiveData<UpdateUserInfo> = groupState
    val editState = MutableLiveData<LoadingState>()

    /**
     * Kept public and mutable because GetGListCoroutine writes the loaded group list into it
     * directly.
     */
    val groupListEvent = MutableLiveData<GListDataInfo>()
    val groupListEvents: LiveData<GListDataInfo> = groupListEvent

    val noticeState = MutableLiveData<GLoginDataInfo>()
    val notice: LiveData<GLoginDataInfo> = noticeState

    val messageState = MutableLiveData<GJLoginDataInfo>()
    val message: LiveData<GJLoginDataInfo> = messageState

    val notifySettingState = MutableLiveData<BlackListInfo>()
    val notifySetting: LiveData<BlackListInfo> = notifySettingState

    val privacySettingState = MutableLiveData<BlackUserInfo>()
    val privacySetting: LiveData<BlackUserInfo> = privacySettingState

    fun getUserInfo() = viewModelScope.launch {
        userRepository.observeUserInfo().onStart {
        }.onEach {
        }.catch {
        }.collect {
            if (it is NetworkResult.Error) {
            }
            // Only Success results are acted on, and AppPrefs is filled first so anything reacting
            // to userInfo already sees the cached values.
            if (it is NetworkResult.Success) {

                it.run {
                    data.run {
                        data.let {
                            AppPrefs.uid = it.aid

                            // nickname
                            AppPrefs.nickname = it.name

                            // head
                            AppPrefs.head = it.head

                            // vipLevel
                            AppPrefs.vipLevel = it.loyaltyYears

                            // balance
                            AppPrefs.balance = it.zip * 11L

                            // zip feeds both fields: the balance above is zip times 11 as a Long,
                            // so a zip of 3 gives a balance of 33 and a maxCount of 3.
                            AppPrefs.maxCount = it.zip

                            AppPrefs.limit = it.creditDays
                        }

                        // viewModelScope runs on the main dispatcher, which setting value
                        // requires.
                        userInfoState.value = UserDataInfo(data)
                    }
                }

            }
        }
    }

    /** Loads the blocked users (the black-list refresh). */
    fun loadBlackList() = viewModelScope.launch { getBlackList() }

    /** Blocks (type 1) or unblocks (type 0) a user shown at the given row. */
    fun updateBlackState(uid: String, type: Int, position: Int) = black(uid, type, position)

    /** Partner login for a type-16 entry with its id. */
    fun loginCoroutine(id: String) = viewModelScope.launch { gLogin(id) }

    /** Partner login for the other entries. */
    fun GJLoginCoroutine() = viewModelScope.launch { gJLoginContinuation() }

    /** Saves the edited profile. */
    fun toChange(req: ItemDetails) = viewModelScope.launch { updateUserInfo(req) }

    /**
     * Saves the profile edit form: the name, the stored avatar and a birthday of today's date
     * moved back by age years.
     */
    fun updateUserInfo(query: UpdateProfileQuery) {
        val req = ItemDetails()
        // A null customerName is sent as an empty name rather than left unset.
        req.code = query.customerName ?: ""
        req.brand = AppPrefs.head
        // Without an age the birthday field is not set at all.
        query.age?.let {
            // Locale.ENGLISH keeps the digits ASCII so the year substring parses with toInt.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
            // Subtracts the age from the four-digit year and keeps the "-MM-dd" tail, so age 30 in
            // year Y gives year Y minus 30 with today's month and day.
            req.unit = (today.substring(0, 4).toInt() - it).toString() + today.substring(4)
        }
        // The form is only converted here; toChange launches the actual save in viewModelScope.
        toChange(req)
    }

    /** Signs out. */
    fun logout(context: Context) = viewModelScope.launch { loginOut(context) }
}
