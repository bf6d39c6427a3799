/*
 * Wraps a SummarySection and exposes its page through a read-only getter.
 */
package com.dranovio.chat.mvvm.view.home.follow

import records.SummarySection

class FollowItemBinding(val binding: SummarySection) {
    val page: SummarySection.Page? get() = binding.page
}
