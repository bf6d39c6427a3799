/*
 * Holds the chat screen's state as LiveData and runs its network work in viewModelScope, so the
 * jobs end when the ViewModel is cleared. Each private MutableLiveData is exposed read-only. An
 * alias block offers the same holders under more names, and the package's suspend helpers post
 * their results through them. transText posts a translated message on messageTranslation.
 * loadHostAndMessages loads host detail, then the first history page, in order in one coroutine.
 */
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
import state.HostInfoState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.model.MessageData
import com.dranovio.chat.mvvm.message.deleteMessageItem as deleteMessageItemSuspend
import com.dranovio.chat.mvvm.message.deleteMsg as deleteMsgSuspend
import kotlinx.coroutines.flow.collect
import records.Contact
import state.LoadingState

class MessageViewModel  : ViewModel() {

    /**
     * transText uses this repository for translation.
     */
    val messageRepository = MessageRepository()

    /**
     * Also reached as loadingState, loadingView and officialLoadingState, so all three names share
     * one state.
     */
    private val _loading = MutableLiveData<LoadingState>()
    val loading: LiveData<LoadingState> = _loading


    /**
     * Shared with messageListLiveData and msgListLiveData.
     */
    private val _userInfo = MutableLiveData<UserViewModel>()
    val userInfo: LiveData<UserViewModel> = _userInfo

    private val _messageTranslation = MutableLiveData<MessageData>()
    val messageTranslation: LiveData<MessageData> = _messageTranslation


    /**
     * Backs both refreshTrigger and lastUpdate.
     */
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
     * Returns at once for a message that already has a translation. A successful run fills
     * translatedText, so later calls for the same message start no request.
     */
    fun transText(chatMsgBean: MessageData) {
        // Already translated, nothing to do
        if (!TextUtils.isEmpty(chatMsgBean.translatedText)) {
            return
        }


        viewModelScope.launch {
            // The text goes in street, the message's language in city, and the language from
            // getLanguage2 in email.
            val contact = Contact().apply {
                street = chatMsgBean.content
                city = chatMsgBean.language
                email = AppPrefs.getLanguage2()
            }
            // The upstream runs on IO. Exceptions are caught and Error results are dropped, so a
            // failed translation leaves the message unchanged and posts nothing.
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
                            // The same MessageData object is changed, so the adapter's item gains
                            // the translation before observers redraw.
                            chatMsgBean.translatedText = resultData.value.translateText
                            // Setting value here is allowed because viewModelScope runs on the
                            // main dispatcher.
                            _messageTranslation.value = chatMsgBean
                        }
                    }

                } 
        }


    }


    /**
     * Passes refresh through unchanged to UserMsgListSuspend.
     */
    fun fetchMessages(page:Int, uid: String, refresh: Boolean): Job = viewModelScope.launch {
        UserMsgListSuspend(this@MessageViewModel, page, uid, refresh)
    }

    // The names the screens and the flow extensions of this package read; each is one of the
    // LiveData pairs above.
    val loadingState: MutableLiveData<LoadingState> get() = _loading
    val loadingView: MutableLiveData<LoadingState> get() = _loading
    val officialLoadingState: MutableLiveData<LoadingState> get() = _loading
    val messageListLiveData: MutableLiveData<UserViewModel> get() = _userInfo
    val msgListLiveData: MutableLiveData<UserViewModel> get() = _userInfo
    val chatListLiveData: MutableLiveData<MsgListInfo> get() = _msgList
    val resultEvent: LiveData<MsgListInfo> get() = msgList
    val hostInfoState: MutableLiveData<HostInfoState> get() = _hostState
    val dataLoaded: LiveData<HostInfoState> get() = hostState
    val info: LiveData<HostInfoState> get() = hostState
    val sendMsgLiveData: MutableLiveData<SendMsgInfo> get() = _sendMsg
    val sendInfoEvent: LiveData<SendMsgInfo> get() = sendMsg
    val deleteMsgEvent: MutableLiveData<DeleteMsgEvent> get() = _deleteMsg
    val deleteMsgLiveData: LiveData<DeleteMsgEvent> get() = deleteMsg
    val deleteMessageItemEvent: MutableLiveData<DeleteMessageItemEvent> get() = _deleteItem
    val deleteMsgItemLiveData: LiveData<DeleteMessageItemEvent> get() = deleteItem
    val officialMsgLiveData: MutableLiveData<OfficialMsgInfo> get() = _officialMsg
    val officialMsgs: LiveData<OfficialMsgInfo> get() = officialMsg
    val messageUpdate: LiveData<MessageData> get() = messageTranslation
    val refreshTrigger: LiveData<Long> get() = timestamp
    /** Stamped with the time when the translation switch flips, so the chat list redraws. */
    val lastUpdate: MutableLiveData<Long> get() = _timestamp

    /** The official inbox page load under the name its refresh listener calls. */
    fun loadMessages(page: Int): Job = getOfficialInbox(page)

    /**
     * A received text row of the history: it is translated when the local translation switch is
     * on, so ReceiveTextViewBinder can show the translation under it.
     */
    fun handleReceived(message: MessageData) {
        // When the switch is off, received text stays untranslated and nothing is posted.
        if (AppPrefs.isLocalTransSwitchOn()) {
            transText(message)
        }
    }

    /** Loads one page of the official inbox into officialMsgs. */
    fun getOfficialInbox(page: Int): Job = viewModelScope.launch {
        getOfficialMsg(page)
    }

    /**
     * Opens a chat: loads the peer's host detail into dataLoaded, then the first page of history.
     */
    fun loadHostAndMessages(uid: String, page: Int): Job = viewModelScope.launch {
        // Errors are swallowed, and only a Success result posts host state. collect returns only
        // when the flow completes, so history loading starts after it.
        userRepository.getHostDetail(uid)
            .catch { }
            .collect { result ->
                if (result is NetworkResult.Success) {
                    _hostState.value = HostInfoState(result.data)
                }
            }
        // refresh is true because this loads the first page of a newly opened chat.
        UserMsgListSuspend(this@MessageViewModel, page, uid, true)
    }

    /** Deletes the chat message msgid; the result arrives on deleteMsgLiveData. */
    fun deleteMsg(msgid: String?): Job = viewModelScope.launch {
        // This calls the top-level function imported as deleteMsgSuspend. Under its own name, the
        // call would resolve to this member and recurse.
        deleteMsgSuspend(msgid)
    }

    /** Deletes the conversation with uid; the result arrives on deleteMsgItemLiveData. */
    fun deleteMessageItem(uid: String?): Job = viewModelScope.launch {
        // The import alias keeps this from calling itself, as with deleteMsg.
        deleteMessageItemSuspend(uid)
    }


}
