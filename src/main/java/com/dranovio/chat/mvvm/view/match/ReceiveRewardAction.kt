/*
 * Callback the claim dialog runs, which asks the fragment's view model for the reward with
 * argument 2.
 */
package com.dranovio.chat.mvvm.view.match

class ReceiveRewardAction (private val fragment: MatchFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.receiveReward(2)
    }
}
