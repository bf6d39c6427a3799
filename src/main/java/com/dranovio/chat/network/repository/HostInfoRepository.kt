package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import records.Comment
import records.OfflineVideoReport
import request.OfflineVideoReportRequest
import request.OfflineVideoStartRequest

open class HostInfoRepository : BaseRepository() {
    /**
     * Unfollows the host through CancelFollowHostFlow; getHostDetail wraps GetHostInfoFlow, which
     * loads the host's information.
     */
    fun cancelFollowHost(hostId: String) = CancelFollowHostFlow(hostId).flowOn(Dispatchers.IO)
    /**
     * flowOn moves only the upstream request to IO; collection stays on the caller's dispatcher.
     */
    fun comment(comment: Comment, id: String) = CommentHostFlow(comment, id).flowOn(Dispatchers.IO)
    fun report(uid: String, content: String) = HostInfoReportFlow(uid, content).flowOn(Dispatchers.IO)
    fun getHostDetail(hostId: String) = GetHostInfoFlow(hostId).flowOn(Dispatchers.IO)

    /** Follows the host: same as [comment]. */
    fun followHost(comment: Comment, uid: String) = comment(comment, uid)

    /** The host's videos. */
    fun hostVideoList(uid: String) = flow {
        emit(launchApi { api.hostVideoList(uid) })
    }.flowOn(Dispatchers.IO)

    /** Gifts the host received. */
    fun getGiftList(uid: String) = flow {
        GiftListFlow(this@HostInfoRepository, uid).invoke(this)
    }.flowOn(Dispatchers.IO)

    /** Blocks (type 1) or unblocks (type 0) the host. */
    fun block(uid: String, type: Int) = flow {
        hostInfoBlockFlow(this@HostInfoRepository, uid, type)
    }.flowOn(Dispatchers.IO)

    fun getMatchStatus(action: Int, channelName: String?) = flow {
        emit(launchApi { api.getMatchStatus(action, channelName) })
    }.flowOn(Dispatchers.IO)

    fun reportOfflineVideoStart(cid: String, channelName: String?) = flow {
        emit(launchApi { api.reportOfflineVideoStart(cid, channelName) })
    }.flowOn(Dispatchers.IO)

    /** Start report of an offline video. */
    fun reportStart(req: OfflineVideoStartRequest) = flow {
        OfflineVideoStartReportCollector(this@HostInfoRepository, req).collect(this)
    }.flowOn(Dispatchers.IO)

    /** End report of an offline video. */
    fun reportOfflineVideo(req: OfflineVideoReportRequest) = flow {
        OfflineVideoReportCollector(this@HostInfoRepository, req).collect(this)
    }.flowOn(Dispatchers.IO)

    /** Report of a finished offline call. */
    fun offlineReport(data: OfflineVideoReport) = flow {
        emit(launchApi { api.offlineReport(data) })
    }.flowOn(Dispatchers.IO)
}
