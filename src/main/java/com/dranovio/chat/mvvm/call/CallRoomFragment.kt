package com.dranovio.chat.mvvm.call

/**
 * The video call screen as the tip task names it (binding.tipLayout/tipText, pendingJob, hideTipLater).
 */
typealias CallRoomFragment = CallFragment
