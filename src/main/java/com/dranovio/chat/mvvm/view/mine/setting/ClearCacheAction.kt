package com.dranovio.chat.mvvm.view.mine.setting

import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.view.mine.DeleteAccountContinuation
import kotlinx.coroutines.launch

class ClearCacheAction(
    private val fragment: SettingFragment,
): () -> Unit {

    /**
     * Runs in the view model's scope, so the work outlives this fragment's view but stops when the
     * view model is cleared.
     */
    override fun invoke() {
        val vm = fragment.viewModel
        // Read before launching because requireContext throws once the fragment is detached.
        val context = fragment.requireContext()
        vm.viewModelScope.launch(block = DeleteAccountContinuation(vm, context))
    }
}
