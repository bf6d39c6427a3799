/*
 * Whenever the loading info reports loading as false, calls MainApp.finishAllActivities and
 * dismisses the given dialog fragment.
 */
package com.dranovio.chat.mvvm.view.wallet

import com.dranovio.chat.MainApp

class LoadingObserver(private val fragment: FirstChargeDialogFragment): Function1<BooleanDataInfo, Unit> {
    override fun invoke(it: BooleanDataInfo) {
        if (!it.loading) {
            MainApp.getInstance()
            MainApp.finishAllActivities()
            fragment.dismiss()
        }
    }
}
