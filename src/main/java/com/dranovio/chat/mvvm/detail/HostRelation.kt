package com.dranovio.chat.mvvm.detail

/** The host's relation to the user as the detail page labels it. */
enum class HostRelation {
    /**
     * Ordinals are 0 for FOLLOW and 1 for HELLO; reordering changes them.
     */
    FOLLOW, HELLO
}
