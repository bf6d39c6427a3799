package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import records.Comment

class HostInfoRepository : BaseRepository() {
    /**
     * getHostInfo wraps CancelFollowHostFlow while getHostDetail wraps GetHostInfoFlow, so the
     * names do not match the flows called.
     */
    fun getHostInfo(hostId: String) = CancelFollowHostFlow(hostId).flowOn(Dispatchers.IO)
    /**
     * flowOn moves only the upstream request to IO; collection stays on the caller's dispatcher.
     */
    fun comment(comment: Comment, id: String) = CommentHostFlow(comment, id).flowOn(Dispatchers.IO)
    fun report(uid: String, content: String) = HostInfoReportFlow(uid, content).flowOn(Dispatchers.IO)
    fun getHostDetail(hostId: String) = GetHostInfoFlow(hostId).flowOn(Dispatchers.IO)
}
