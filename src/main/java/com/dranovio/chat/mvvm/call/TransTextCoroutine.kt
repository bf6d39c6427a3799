/*
 * Requests a translation for one call message through the view model's repository and, on a
 * successful result, writes the translated text onto that same message and assigns it to the view
 * model's items.
 */
package com.dranovio.chat.mvvm.call

import chat.call.item.CallMessage
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.Contact

suspend fun transText(cItemBean: CallMessage, viewModel: CallViewModel) {
    val contact = Contact()
    contact.secondary = cItemBean.secondary
    contact.primary = cItemBean.primary
    // The target language comes from the saved app preference, not from the message.
    contact.tertiary = AppPrefs.getLanguage2()
    viewModel.repository.transText(contact).flowOn(Dispatchers.IO).onStart {
    }.catch {
    }.onCompletion {
    }.collectLatest {

        // Any other result leaves translatedText unchanged.
        if (it is NetworkResult.Success) {
            // 更新翻译
            cItemBean.translatedText = it.value.translateText
            viewModel.items.value = cItemBean
        }

    }
}
