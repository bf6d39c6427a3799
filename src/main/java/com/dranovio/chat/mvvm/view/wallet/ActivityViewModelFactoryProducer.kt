/*
 * Returns the host activity's default view-model factory each time it is invoked; requireActivity
 * throws if the fragment is detached.
 */
package com.dranovio.chat.mvvm.view.wallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
