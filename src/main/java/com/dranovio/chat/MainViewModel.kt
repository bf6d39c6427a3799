package com.dranovio.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.message.UnReadInfoHolder
import com.dranovio.chat.network.BaseRepository
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.MessageRepository
import com.dranovio.chat.network.repository.UpIdsFlow
import com.dranovio.chat.network.repository.UpdateLangFlow
import com.dranovio.chat.network.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import records.UpAdidRequest

class MainViewModel : ViewModel() {


    /**
     * The factory instance is fetched only for its side effect before the repository is built; the
     * value itself is discarded by let.
     */
    val repository: UserRepository = BaseRepository.ApiServiceFactory.instance().let {
        UserRepository()
    }

    val localRepository: MessageRepository = MessageRepository()

    val mutableMessages = MutableLiveData<UnReadInfoHolder>()
    /**
     * Read-only view of mutableMessages; nothing in this class posts to it.
     */
    val messages : LiveData<UnReadInfoHolder> = mutableMessages

    fun upIds(upAdidReq: UpAdidRequest) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
            repository.UpIdsFlow(upAdidReq)
                .onStart { }
                .catch {
                    /* 中间可能会出现错误，这里可以捕获了 */

                }
                .onCompletion { }
                .collectLatest {
                    // The when is exhaustive over the three NetworkResult cases, but every branch
                    // is empty, so no result reaches the UI.
                    when(it) {
                        // failures are ignored
                        is NetworkResult.Error -> {
                        }
                        is NetworkResult.Exception -> {
                        }
                        is NetworkResult.Success -> {
                        }
                    }
                }
        }
    }

    /**
     * Same pipeline as upIds, using UpdateLangFlow with the given language string.
     */
    fun updateLang(lang: String) {
        viewModelScope.launch {
            UpdateLangFlow(repository, lang)
                .onStart { }
                .catch {
                    /* 中间可能会出现错误，这里可以捕获了 */

                }
                .onCompletion { }
                .collectLatest {
                    when(it) {
                        // failures are ignored
                        is NetworkResult.Error -> {
                        }
                        is NetworkResult.Exception -> {
                        }
                        is NetworkResult.Success -> {
                        }
                    }
                }
        }
    }

}
