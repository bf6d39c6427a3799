/*
 * Sends a login request describing the device, time zone and stored attribution values, then
 * publishes the loading state and the result as LiveData. login launches in viewModelScope and
 * collects the repository's flow. Loading is set true on start and false on error or completion. A
 * Success first stores uid, token and the remember flag in AppPrefs, then posts LoginDataInfo for
 * the activity to observe. Other results are ignored.
 */
package com.dranovio.chat.mvvm.login

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.LoginRepository
import com.dranovio.chat.utils.ChatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import loading.LoadingHelper
import records.VendorRecord
import state.LoadingState
import java.util.TimeZone

class LoginViewModel : ViewModel() {

    private val repository = LoginRepository()

    //loading对象
    private val mutableLoading = MutableLiveData<LoadingState>()
    /**
     * Exposed read-only so only this class changes the loading state.
     */
    val loading: LiveData<LoadingState> = mutableLoading

    //登录信息
    private val mutableLoginResult: MutableLiveData<LoginDataInfo> = MutableLiveData<LoginDataInfo>()
    val loginResult: LiveData<LoginDataInfo> = mutableLoginResult

    //用户登录
    fun login() {
        // viewModelScope is cancelled when the ViewModel is cleared, which stops collecting the
        // request.
        viewModelScope.launch {
            val flow = repository.login(VendorRecord().apply {
                platform = 9
                channel = "g3"
                loginType = 1
                // Short name without daylight time; any exception leaves the field as an empty
                // string.
                timeZoneName = try {
                    TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                terms = ChatUtils.utcOffset()
                timeZoneId = try {
                    TimeZone.getDefault().id
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Trims surrounding control and space characters, then strips all whitespace, e.g.
                // " Pixel 7 " becomes "Pixel7"; a null MODEL gives "".
                deviceModel = Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "").orEmpty()
                osVersion = Build.VERSION.RELEASE
                simOperator = AppPrefs.getSimOperator2()
                referrer = AppPrefs.getReferrer()
            })

            //收集结果
            flow.flowOn(Dispatchers.IO).onStart {
                LoadingHelper.setLoading(true, mutableLoading)
            }.catch {
                LoadingHelper.setLoading(false, mutableLoading)
            }.onCompletion {
                LoadingHelper.setLoading(false, mutableLoading)
            }.collect {
                when (it) {

                    is NetworkResult.Success -> {
                        val data = it.data
                        // Tokens are saved before the result is posted, so anything reacting to
                        // the result already sees them in AppPrefs.
                        AppPrefs.uid = data.actorInfo.uid
                        AppPrefs.appToken = data.session
                        AppPrefs.rememberMe = data.remitTo
                        mutableLoginResult.value = LoginDataInfo(data)
                    }

                    else -> {}
                }
            }
        }
    }

    /** The login request as the login button's click handler names it. */
    fun toQuery() = login()
}
