/*
 * A zero-argument action whose invoke does nothing, for places that need a callback.
 */
package com.dranovio.chat.mvvm.view.mine.setting

object NoopAction: () -> Unit {
    override fun invoke() {}
}
