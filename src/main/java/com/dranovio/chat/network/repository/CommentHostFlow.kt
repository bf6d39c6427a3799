package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow
import records.Comment

/**
 * Cold flow following the host id with the comment; one result per collection.
 */
internal fun HostInfoRepository.CommentHostFlow(comment: Comment, id: String) = flow {
    // FollowHostFlow emits its single result into this flow's collector.
    FollowHostFlow(this@CommentHostFlow, comment, id).invoke(this)
}
