/*
 * When invoked, runs a DeleteAccountContinuation in the settings fragment's view-model scope,
 * passing that view model and the fragment's context.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.view.mine.DeleteAccountContinuation
import kotlinx.coroutines.launch

class DeleteAccountAction(
    private val fragment: SettingFragment,
): () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()
        viewModel.viewModelScope.launch(block = DeleteAccountContinuation(viewModel, context))
    }
}
