package com.dranovio.chat.mvvm.message

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.HostInfoRepository
import com.dranovio.chat.network.repository.MessageRepository
import com.dranovio.chat.network.repository.TransTextFlow
import hostinfo.HostInfoState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.model.MessageData
import records.Contact
import state.LoadingState

/**
 * Each LiveData pair keeps the mutable side private, so only this view model can post values and
 * screens only observe them.
 */
class MessageViewModel  : ViewModel() {

    val messageRepository = MessageRepository()

    private val _loading = MutableLiveData<LoadingState>()
    val loading: LiveData<LoadingState> = _loading


    private val _userInfo = MutableLiveData<UserViewModel>()
    val userInfo: LiveData<UserViewModel> = _userInfo

    private val _messageTranslation = MutableLiveData<MessageData>()
    val messageTranslation: LiveData<MessageData> = _messageTranslation


    private val _timestamp= MutableLiveData<Long>()
    val timestamp: LiveData<Long> = _timestamp

    private val _userDetail = MutableLiveData<UserViewModel>()
    val userDetail: LiveData<UserViewModel> = _userDetail

    private val _msgList = MutableLiveData<MsgListInfo>()
    val msgList: LiveData<MsgListInfo> = _msgList

    private val _hostState = MutableLiveData<HostInfoState>()
    val hostState: LiveData<HostInfoState> = _hostState

    private val _sendMsg = MutableLiveData<SendMsgInfo>()
    val sendMsg: LiveData<SendMsgInfo> = _sendMsg

    private val _deleteMsg = MutableLiveData<DeleteMsgEvent>()
    val deleteMsg: LiveData<DeleteMsgEvent> = _deleteMsg

    private val _deleteItem = MutableLiveData<DeleteMessageItemEvent>()
    val deleteItem: LiveData<DeleteMessageItemEvent> = _deleteItem

    private val _officialMsg = MutableLiveData<OfficialMsgInfo>()
    val officialMsg: LiveData<OfficialMsgInfo> = _officialMsg

    private val _hostLoading = MutableLiveData<LoadingState>()
    val hostLoading: LiveData<LoadingState> = _hostLoading


    val userRepository = HostInfoRepository()


    /**
     * Translates one message into the language from AppPrefs.getLanguage2() and publishes the same
     * object, now carrying translatedText, through messageTranslation.
     */
    fun transText(chatMsgBean: MessageData) {
        // Already translated, nothing to do
        if (!TextUtils.isEmpty(chatMsgBean.translatedText)) {
            return
        }


        viewModelScope.launch {
            // The Contact fields carry the request: street holds the text, city the source
            // language and email the target language.
            val contact = Contact().apply {
                street = chatMsgBean.content
                city = chatMsgBean.language
                email = AppPrefs.getLanguage2()
            }
            TransTextFlow(messageRepository, contact) 
                .flowOn(Dispatchers.IO) 
                .onStart { } 
                .catch {

                } 
                .onCompletion {} 
                .collectLatest { resultData ->
                    when(resultData){
                        is NetworkResult.Error->{

                        }
                        is NetworkResult.Success ->{
                            // The message object is changed in place, so any list holding it sees
                            // the translation as well.
                            chatMsgBean.translatedText = resultData.value.translateText
                            _messageTranslation.value = chatMsgBean
                        }
                    }

                } 
        }


    }


    /**
     * The returned Job lets the caller cancel or await this load; it is also cancelled when the
     * view model is cleared.
     */
    fun fetchMessages(limit:Int, uid: String, type: Boolean): Job = viewModelScope.launch {
        UserMsgListSuspend(this@MessageViewModel, limit, uid, type)
    }


}
