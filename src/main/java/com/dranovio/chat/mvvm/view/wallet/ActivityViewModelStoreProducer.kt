/*
 * Hands out the host activity's view-model store, so view models obtained through it live in the
 * activity's scope.
 */
package com.dranovio.chat.mvvm.view.wallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
