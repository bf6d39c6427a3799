/*
 * Adapts one object to many callback interfaces: camera futures, LiveData observers, billing,
 * refresh, rule-file loading, input-content commits and player listener events. Each override
 * casts the stored target to the concrete type it needs, and onChanged, describe and invoke also
 * branch on type to pick a handler. The only state is target and type, both fixed at construction.
 * The creator must pair a target with a type that matches the interface this instance is
 * registered under, or the cast in that override throws ClassCastException.
 */
package app.tasks

import app.hostinfo.adapter.AlbumInfoAdapter
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.camera.core.impl.CameraRepository
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.GridLayoutManager
import billing.PurchaseFlow
import com.android.billingclient.api.Purchase
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostCallClickListener
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.mvvm.detail.MessageClickListener
import com.dranovio.chat.mvvm.detail.ReportDialog
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.message.MsgListInfo
import com.dranovio.chat.mvvm.message.OfficialMessageFragment
import com.dranovio.chat.mvvm.view.home.hot.HomeDataInfo
import com.dranovio.chat.mvvm.view.home.hot.HotFragment
import com.dranovio.chat.mvvm.view.home.news.NewDataInfo
import com.dranovio.chat.mvvm.view.home.news.NewFragment
import com.dranovio.chat.mvvm.view.mine.setting.SettingFragment
import com.dranovio.chat.mvvm.view.wallet.GoodDataInfo
import com.dranovio.chat.mvvm.view.wallet.LoadingInfo
import com.dranovio.chat.mvvm.view.wallet.WalletFragment
import com.dranovio.chat.mvvm.view.wallet.WalletViewModel
import com.dranovio.chat.stable.R
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import fensatix.FensaTix
import download.FileDownloadTask
import hostinfo.AlbumItem
import futures.FutureCallbacks
import guard.SyncGuard
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import kotlin.jvm.internal.Ref
import listeners.ListenerRegistry
import media.VideoDimensions
import ml.Model
import ml.ModelManager
import ml.ModelUtils
import ml.Tensor
import app.model.MessageData
import app.model.PayInfo
import app.model.UserProfile
import app.ui.binding.ChatItemBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import results.HostInfoResult
import state.LoadingState
import storage.Store
import support.CallbackDispatcher
import support.CaptureRequestControl
import androidx.arch.core.util.Function
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout

// type selects which of the implemented callbacks this instance stands for
class TaskDispatcher(val target: Any, val type: Int)
    : FutureCallbacks.Resolver, Observer<Any?>, Function<Any?, Any?>, InputConnectionCompat.OnCommitContentListener, OnRefreshListener,
    FileDownloadTask.Callback, PurchaseFlow.Listener, SyncGuard.Section, ListenerRegistry.Event {

    /**
     * Ignores input and always returns null; the only effect is calling a on the target with
     * STREAMING.
     */
    override fun apply(input: Any?): Any? {
        val observer = target as androidx.camera.view.a_2
        observer.a(PreviewView.StreamState.STREAMING)
        return null
    }

    /**
     * A zero response code with a non-null list hands each purchase to handlePurchase in list
     * order; any other outcome clears the loading indicator by posting LoadingInfo(false).
     */
    override fun onPurchasesUpdated(billingResult: com.android.billingclient.api.d_2, purchases: MutableList<Purchase>?) {
        val target = target as WalletViewModel
        val responseCode = billingResult.a
        // Both conditions must hold: code 0 with a null purchase list still takes the else path
        // and only clears loading.
        if (responseCode == 0 && purchases != null) {
            purchases.forEach {
                val purchaseState = it.c.optInt("purchaseState", 1)
                target.handlePurchase(it)
            }
        } else {
            if (responseCode == 1) {
                target.loading.value = LoadingInfo(false)
            } else {
                target.loading.value = LoadingInfo(false)
            }
        }
    }

    /**
     * The refresh layout argument is unused; the fragment's current page is reloaded as is and is
     * not advanced here.
     */
    override fun onRefresh(layout: RefreshLayout) {
        val target = target as OfficialMessageFragment
        val viewModel = target.viewModel
        val page = target.page
        viewModel.loadMessages(page)
    }

    /**
     * Runs three stages: parse the file into name-to-Tensor pairs, rename them, then build a
     * Model. If any stage yields null, no handler is contacted. Otherwise each TaskHandler in
     * target gets its rule file, either straight away or after a download.
     */
    override fun loadRulesFile(file: File) {
        val handlers = target as List<ModelManager.TaskHandler>
        // file layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
        val weights: HashMap<String, Tensor>? = run parse@{
            if (FensaTix.isObjectCrashing(ModelUtils::class.java)) return@parse null
            try {
                val stream: InputStream = FileInputStream(file)
                // available() is taken as the whole file size and the file is read into one array;
                // a short read throws and ends in the null result below.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Fewer than 4 bytes cannot hold the length prefix.
                if (available < 4) return@parse null
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.getInt()
                // Float data starts right after the prefix and the JSON; for example, jsonLength
                // 20 puts the first tensor at byte 24.
                var offset = jsonLength + 4
                if (available < offset) return@parse null
                val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                // JSONObject.names() returns null for an empty object, so an empty header throws
                // on the next call and the parse yields null.
                val names = json.names()
                val length = names.length()
                val keys = arrayOfNulls<String>(length)
                for (index in 0 until length) {
                    keys[index] = names.getString(index)
                }
                // Sorting fixes the order the data blocks are read in: blocks follow ascending key
                // order, not header order. With keys "b" and "a", the "a" block is read first.
                if (length > 1) {
                    Arrays.sort(keys)
                }
                val result = HashMap<String, Tensor>()
                for (key in keys) {
                    if (key == null) continue
                    val shapeArray = json.getJSONArray(key)
                    val shape = IntArray(shapeArray.length())
                    // count is the product of the dimensions: shape [2, 3] gives 6 floats, 24
                    // bytes. An empty shape gives count 1.
                    var count = 1
                    for (index in shape.indices) {
                        shape[index] = shapeArray.getInt(index)
                        count *= shape[index]
                    }
                    val byteCount = count * 4
                    val end = offset + byteCount
                    // A block that would run past the end of the file discards every tensor read
                    // so far.
                    if (end > available) return@parse null
                    val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = Tensor(shape)
                    // Copies count little-endian floats from the block into the tensor's data
                    // array.
                    buffer.asFloatBuffer().get(tensor.data, 0, count)
                    result[key] = tensor
                    // The next tensor's block begins where this one ended.
                    offset = end
                }
                result
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                FensaTix.handleThrowable(ModelUtils::class.java, e)
                null
            }
        }
        // This renames the tensors using Model.keyMapping. Names that have no entry in the mapping,
        // or every name when the mapping can't be read, keep their original name.
        val mapped: HashMap<String, Tensor>? = run remap@{
            if (weights == null) return@remap null
            val renamed = HashMap<String, Tensor>()
            // The mapping is read only when FensaTix.isObjectCrashing is false for Model; a
            // Throwable here is reported and treated as no mapping.
            val keyMapping: Map<String, String>? = if (!FensaTix.isObjectCrashing(Model::class.java)) {
                try {
                    Model.keyMapping
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(Model::class.java, e)
                    null
                }
            } else {
                null
            }
            for ((name, tensor) in weights) {
                var key = name
                if (keyMapping?.containsKey(name) == true) {
                    // A name that is present in the mapping but maps to null makes the whole remap
                    // yield null, so no model is built.
                    key = keyMapping[name] ?: return@remap null
                }
                // If two names map to the same key, whichever the HashMap visits last wins.
                renamed[key] = tensor
            }
            renamed
        }
        // A constructor exception is treated like a failed parse: no handlers are processed.
        val model: Model? = if (mapped != null) {
            try {
                Model(mapped)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (handler in handlers) {
                // For example, useCase "x" and versionId 3 give "x_3_rule" inside
                // ModelUtils.mlDir().
                val fileName = "${handler.useCase}_${handler.versionId}_rule"
                val callback = CallbackDispatcher(handler, 5, model)
                val ruleFile = File(ModelUtils.mlDir(), fileName)
                val ruleUri = handler.ruleUri
                // A download starts only when a URI exists and the file is missing; the download
                // task then delivers the file to the same callback. Otherwise the callback gets
                // the path directly, even if no file is there.
                if (ruleUri != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUri, ruleFile, callback).execute()
                    continue
                }
                callback.loadRulesFile(ruleFile)
            }
        }
    }

    /**
     * Returns whatever the Store's runCleanup produces.
     */
    override fun execute(): Any? {
        val target = target as Store
        return target.runCleanup()
    }

    /**
     * Each branch casts both target and value to the types that branch expects, so the type chosen
     * at construction must match the LiveData being observed.
     */
    override fun onChanged(value: Any?) {
        val owner = target
        when (type) {
            2 -> {
                // Forwards the value unchanged.
                val target = owner as LiveDataBridge.Receiver
                target.receive(value)
            }

            7 -> {
                val isShowFirstDialog = owner as Ref.BooleanRef
                // The shared BooleanRef makes this branch act once: the first emission sets it,
                // and later ones return at once. refreshAccount runs only if the account has paid
                // at that first emission.
                if (isShowFirstDialog.element) return
                isShowFirstDialog.element = true

                if (AppPrefs.hasPaid()) {
                    MainApp.instance().refreshAccount()
                }
            }
            9 -> {
                val target = owner as ReportDialog
                val resource = value as HostInfoResult
                // Null data leaves the label alone; blocked equal to 1 shows the unblock text, and
                // any other value shows block.
                resource.data?.let {
                    val binding = target.binding
                    binding.blockTv.text = if (it.blocked == 1) target.getString(R.string.dialog_unblock) else target.getString(R.string.dialog_block)
                }
            }
            8 -> {
                val target = owner as HostInfoActivity
                val resource = value as HostInfoResult
                // Records the viewed host in the recent list and persists it, then fills the
                // screen bindings from the same result.
                resource.data?.let { resource ->
                    val viewedProfile = UserProfile()
                    try {
                        viewedProfile.aid = resource.aid
                        viewedProfile.status = resource.status
                        // Spaces are replaced by a fixed character sequence only in the stored
                        // profile; the name shown on screen below uses the original nickname.
                        viewedProfile.nickname = resource.nickname?.replace(" ", "\uD83D\uDC95") ?: ""
                        viewedProfile.head = resource.head
                        viewedProfile.age = resource.age
                        viewedProfile.country = resource.country
                        viewedProfile.time = System.currentTimeMillis()
                    } catch (exception: Exception) {
                    }
                    val remarks = AppPrefs.remarks
                    val remark = remarks[viewedProfile.aid]
                    remark?.let {
                        viewedProfile.remark = it
                    }
                    var old: UserProfile? = null
                    val recentList = AppPrefs.recentList
                    // The loop has no break, so with duplicate aids the last match is chosen and
                    // only its time is refreshed.
                    for (i in 0 until recentList.size) {
                        if (TextUtils.equals(recentList[i].aid, viewedProfile.aid)) {
                            old = recentList[i]
                            old.time = System.currentTimeMillis()
                        }
                    }
                    // An existing entry is moved to the front with only its time updated, so the
                    // list holds no second copy of that aid; its other fields stay as they were
                    // stored.
                    if (old != null) {
                        recentList.remove(old)
                        recentList.add(0, old)
                    } else {
                        recentList.add(0, viewedProfile)
                    }
                    // The whole list is serialized with Gson and written with commit(), which
                    // blocks the calling thread until the write finishes.
                    val json = Gson().toJson(recentList)
                    MainApp.instance().getSharedPreferences("pref_app", Context.MODE_PRIVATE)
                        .edit().putString("oo", json).commit()

                    val head = resource.head
                    (target.binding as ChatItemBinding?)?.let {
                        head?.let { url -> it.headIv.setImageURI(url) }
                        it.nameTv.text = resource.nickname
                        it.countryTv.text = resource.country
                        it.ageTv.text = resource.age.toString()

                        // The gender icon is the same fixed image for every host.
                        val finalUrl = "https://statics.cdn.example/icon/111/g3/" + "ic_gender.png"
                        it.genderIv.setImageURI(finalUrl)
                        if (resource.followed == 1) {
                            it.followTv.text = target.getString(R.string.info_followed)
                            it.followBg.setBackgroundResource(R.drawable.bg_followed_iv)
                        } else {
                            it.followTv.text = target.getString(R.string.info_follow)
                            it.followBg.setBackgroundResource(R.drawable.bg_follow_iv)
                        }
                        // The likes count is inserted into the cl_btn format string.
                        it.chatTv.text = target.getString(R.string.cl_btn, resource.likes.toString())
                        it.chatBtn.setOnClickListener(HostCallClickListener(it, 0, target, resource))
                        // Status values other than 0, 1 and 2 leave the indicator as it was.
                        when (resource.status) {
                            0 -> {
                                it.statusIv.setImageResource(R.drawable.shape_offline_status)
                                it.statusTv.text = target.getString(R.string.offline_status)
                            }
                            1 -> {
                                it.statusIv.setImageResource(R.drawable.shape_online_status)
                                it.statusTv.text = target.getString(R.string.online_status)
                            }
                            2 -> {
                                it.statusIv.setImageResource(R.drawable.shape_busy_status)
                                it.statusTv.text = target.getString(R.string.busy_status)
                            }
                        }
                    }
                    (target.binding as ChatItemBinding?)?.infoGroup?.visibility = View.VISIBLE

                    // A null or empty banner list shows the empty-album placeholder instead of the
                    // grid.
                    if (resource.banner == null || resource.banner.isEmpty()) {
                        (target.binding as ChatItemBinding?)?.let {
                            val emptyUrl = "https://statics.cdn.example/icon/111/g3/" + "ic_album_empty.webp"
                            it.albumEmptyIv.setImageURI(emptyUrl)
                        }
                        (target.binding as ChatItemBinding?)?.albumEmptyGroup?.visibility = View.VISIBLE
                    } else {
                        (target.binding as ChatItemBinding?)?.albumEmptyGroup?.visibility = View.GONE
                        val albumItems: ArrayList<AlbumItem> = ArrayList()
                        // Up to three images are shown as they are. With more, the first two are
                        // kept and the third item carries banner.size - 2; for 7 banners that is
                        // 5.
                        if (resource.banner.size <= 3) {
                            for (item in resource.banner) {
                                albumItems.add(AlbumItem(item.image, 2, 0))
                            }
                        } else {
                            albumItems.add(
                                AlbumItem(
                                    resource.banner[0].image,
                                    2,
                                    0
                                )
                            )
                            albumItems.add(
                                AlbumItem(
                                    resource.banner[1].image,
                                    2,
                                    0
                                )
                            )
                            albumItems.add(
                                AlbumItem(
                                    resource.banner[2].image,
                                    resource.banner.size - 2
                                )
                            )
                        }
                        val adapter = AlbumInfoAdapter(target, albumItems)
                        // Three columns, so at most one row for the three items built above.
                        val layoutManager = GridLayoutManager(target, 3)
                        (target.binding as ChatItemBinding?)?.albumRv?.layoutManager = layoutManager
                        (target.binding as ChatItemBinding?)?.albumRv?.adapter = adapter
                        // The click listener gets the whole result, not only the clicked image.
                        adapter.itemClickListener = HostInfoActivity.BannerClickListener(
                            target,
                            resource
                        )
                    }

                    // The msg1 icon shows only when free messages exist and chatState is 0; the
                    // remaining count is shown when positive. Free 5 and used 2 show "x3"; free 3
                    // and used 5 coerce to 0 and hide the count.
                    if (AppPrefs.freeMsgCount > 0) {
                        if (resource.chatState == 0) {
                            (target.binding as ChatItemBinding?)?.msgIv?.setImageResource(R.drawable.ic_host_msg1)
                            if ((AppPrefs.freeMsgCount - AppPrefs.usedMsgCount).coerceAtLeast(0) > 0) {
                                (target.binding as ChatItemBinding?)?.msgCountTv?.text =
                                    "x" + (AppPrefs.freeMsgCount - AppPrefs.usedMsgCount).coerceAtLeast(0)
                                (target.binding as ChatItemBinding?)?.msgCountTv?.visibility = View.VISIBLE
                            } else {
                                (target.binding as ChatItemBinding?)?.msgCountTv?.visibility = View.GONE
                            }
                        } else {
                            (target.binding as ChatItemBinding?)?.msgIv?.setImageResource(R.drawable.ic_host_msg2)
                            (target.binding as ChatItemBinding?)?.msgCountTv?.visibility = View.GONE
                        }
                    } else {
                        (target.binding as ChatItemBinding?)?.msgIv?.setImageResource(R.drawable.ic_host_msg2)
                        (target.binding as ChatItemBinding?)?.msgCountTv?.visibility = View.GONE
                    }
                    (target.binding as ChatItemBinding?)?.msgIv?.setOnClickListener(MessageClickListener(resource, 1, target))

                }
            }
            10 -> {
                // Merges one page of chat history into the fragment's list and updates paging.
                val target = owner as ChatFragment
                val msgList = value as MsgListInfo
                val hostResult = target.mViewModel.info.value
                // The title comes from the host info already held by the view model, whatever this
                // page holds.
                target.mViewBinding.titleTv.text = hostResult?.data?.nickname ?: ""

                // Cleared before the null check, so a missing page still releases the in-progress
                // flag.
                target.loadInProgress = false
                // A null page leaves messages, pageIndex and the refresh switch untouched.
                val info = msgList.page ?: return
                val list = mutableListOf<MessageData>()
                val body = info.records

                if (body != null) {
                    for (msgRecord in body) {
                        // Records with msgType 2 are dropped before any conversion.
                        if (msgRecord.msgType == 2) continue
                        val messageData = MessageData()
                        try {
                            messageData.fromUid = msgRecord.fromUid
                            messageData.nickname = msgRecord.nickname ?: ""
                            messageData.avatar = msgRecord.avatar ?: ""
                            // The user's own messages without an avatar take the one saved in
                            // AppPrefs.
                            if (TextUtils.isEmpty(messageData.avatar) && messageData.fromUid == AppPrefs.userId()) {
                                messageData.avatar = AppPrefs.userAvatar()
                            }
                            messageData.content = msgRecord.content ?: ""
                            val msgType = msgRecord.msgType
                            messageData.attach = msgRecord.attach ?: ""
                            messageData.time = msgRecord.time
                            messageData.mediaUrl = msgRecord.msg_info?.url ?: ""
                            messageData.extra = msgRecord.extra ?: ""

                            // Type 1 splits by sender: viewType 0 for the user's own messages and
                            // 1 for others. Types not listed keep MessageData's default viewType.
                            when (msgType) {
                                1 -> messageData.viewType = if (msgRecord.fromUid == AppPrefs.userId()) 0 else 1
                                21 -> {
                                    messageData.viewType = 5
                                    // If msg_info is null, the exception is swallowed by the catch
                                    // below and the message is still added with the fields set so
                                    // far.
                                    messageData.giftIcon = msgRecord.msg_info.gicon
                                    messageData.giftCount = msgRecord.msg_info.giftNum
                                }
                                22 -> {
                                    messageData.infoTitle = msgRecord.msg_info.title
                                    messageData.infoDesc = msgRecord.msg_info.desc
                                    messageData.viewType = 6
                                }
                                3 -> messageData.viewType = 2
                                4 -> messageData.viewType = 4
                                2 -> messageData.viewType = 3
                                5 -> messageData.viewType = 7
                                6 -> messageData.viewType = 8
                                23 -> messageData.viewType = 9
                                24 -> messageData.viewType = 10
                                25 -> messageData.viewType = 11
                                26 -> messageData.viewType = 12
                            }
                        } catch (e: Exception) {
                        }

                        // Only messages from others are passed to handleReceived.
                        if (messageData.viewType == 1) {
                            target.mViewModel.handleReceived(messageData)
                        }

                        // For messages from the chat partner, a missing avatar or nickname is
                        // filled from the host info held by the view model.
                        if (TextUtils.isEmpty(messageData.avatar) && messageData.fromUid == target.mUserId) {
                            val current = target.mViewModel.info.value
                            messageData.avatar = current?.data?.head ?: ""
                        }
                        if (TextUtils.isEmpty(messageData.nickname) && messageData.fromUid == target.mUserId) {
                            val current = target.mViewModel.info.value
                            messageData.nickname = current?.data?.nickname ?: ""
                        }
                        // Prepending reverses record order: records r1, r2, r3 become r3, r2, r1.
                        list.add(0, messageData)
                    }
                }

                // Page 1 replaces the list; later pages are inserted above the existing messages,
                // which is why the range insert starts at 0.
                if (target.pageIndex == 1) {
                    target.messages.clear()
                }

                target.messages.addAll(0, list)
                if (target.pageIndex == 1) {
                    target.adapter?.notifyDataSetChanged()
                } else {
                    target.adapter?.notifyItemRangeInserted(0, list.size)
                }

                // Only the first page jumps to the last message and sets scrollToBottomPending.
                if (target.pageIndex == 1 && target.messages.size > 0) {
                    target.scrollToBottomPending = true
                    target.mViewBinding.messageRv.scrollToPosition(target.messages.size - 1)
                }

                // pageIndex advances only when more pages exist, and pull-to-refresh stays enabled
                // only in that case.
                target.hasPendingMessages = info.hasMore
                if (target.hasPendingMessages) {
                    target.pageIndex++
                }

                target.mViewBinding.refreshLayout.setEnableRefresh(info.hasMore)
            }
            12 -> {
                // Merges a page of hot hosts into the fragment list.
                val target = owner as HotFragment
                val homeData = value as HomeDataInfo

                // Cleared even when the response is null, so a failed load does not block the next
                // one.
                target.loading = false
                homeData.homeResponse?.let { resource ->
                    target.page = resource.page
                    val list: MutableList<UserProfile> = ArrayList()
                    resource.hosts?.let {
                        for (newInfo in it) {
                            val info = UserProfile()
                            info.fill(newInfo)
                            list.add(info)
                        }
                    }

                    if (target.firstLoad) {
                        target.items.clear()
                    }
                    target.items.addAll(list)

                    if (target.firstLoad) {
                        target.adapter?.notifyDataSetChanged()
                    } else {
                        // New rows sit at the end: with 20 existing and 10 new, the insert starts
                        // at position 20.
                        val start: Int = target.items.size - list.size
                        target.adapter?.notifyItemRangeInserted(start, list.size)
                    }
                    // A page value of -1 turns off load-more.
                    target.mViewBinding.refreshLayout.setEnableLoadMore(target.page != -1)
                }
            }
            13 -> {
                // Same flow as the hot list, but paging uses a cursor instead of a page number.
                val target = owner as NewFragment
                val newData = value as NewDataInfo

                target.isLoading = false
                newData.response?.let { resource ->
                    target.nextCursor = resource.cursor
                    val list: MutableList<UserProfile> = ArrayList()
                    resource.hosts?.let {
                        for (newInfo in it) {
                            val info = UserProfile()
                            info.fill(newInfo)
                            list.add(info)
                        }
                    }
                    // When firstLoad is set the list is replaced, otherwise the new hosts are
                    // appended. A cursor of -1 turns off load-more.
                    if (target.firstLoad) {
                        target.newsList.clear()
                    }
                    target.newsList.addAll(list)

                    if (target.firstLoad) {
                        target.adapter?.notifyDataSetChanged()
                    } else {
                        // For example, 15 existing and 5 new hosts give a start position of 15.
                        val start = target.newsList.size - list.size
                        target.adapter?.notifyItemRangeInserted(start, list.size)
                    }
                    target.mViewBinding.refreshLayout.setEnableLoadMore(target.nextCursor != -1)
                }
            }
            14 -> {
                // Shows or hides the loading overlay from the state's flag.
                val target = owner as SettingFragment
                val state = value as LoadingState
                if (state.isLoading) {
                    target.mViewBinding.loading.rootView.visibility = View.VISIBLE
                } else {
                    target.mViewBinding.loading.rootView.visibility = View.GONE
                }
            }
            else -> {
                // Every type not matched above lands here, so the target must then be a
                // WalletFragment.
                val target = owner as WalletFragment
                val goodData = value as GoodDataInfo

                val resource = goodData.goods
                // Items are cleared on each emission, and the offer layout is hidden until a type
                // 3 group shows it again.
                target.items.clear()
                val products: MutableList<String> = mutableListOf()

                target.mViewBinding.offerLayout.visibility = View.GONE
                resource.groups.forEach {
                    // Groups of type 0 become regular items; each one's product id is collected
                    // for the details query.
                    if (it.type != null && it.type == 0) {
                        val attrs = it.items
                        if (attrs != null) {
                            for (playVipAttrInfo in attrs) {
                                val payInfo = PayInfo()
                                payInfo.apply(playVipAttrInfo)
                                products.add(payInfo.productId)
                                target.items.add(payInfo)
                            }
                        }
                    }
                    // Type 3 items are not added to the list. Both their productId and
                    // originalChannelProductId are queried. Each item overwrites the offer views,
                    // so with several items the last one is shown, and the tags keep its two ids.
                    if (it.type != null && it.type == 3) {

                        val attrs2 = it.items
                        if (attrs2 != null) {
                            for (playVipAttrInfo in attrs2) {
                                val payInfo = PayInfo()
                                payInfo.apply(playVipAttrInfo)
                                products.add(payInfo.productId)
                                products.add(playVipAttrInfo.originalChannelProductId)
                                target.mViewBinding.offerPriceTv.text = payInfo.currency + payInfo.price
                                // Strings are concatenated, so coins 100 and bonus 20 show "100 +
                                // 20".
                                target.mViewBinding.offerCoinsTv.text = payInfo.coins + " + " + payInfo.bonus
                                target.mViewBinding.originalPriceTv.visibility = View.GONE
                                target.mViewBinding.originalPriceTv.tag = playVipAttrInfo.originalChannelProductId
                                target.mViewBinding.offerPriceTv.tag = payInfo.productId
                            }
                        }
                        // The offer is shown only to accounts that have paid, even when the group
                        // had no items.
                        if (AppPrefs.hasPaid()) {
                            target.mViewBinding.offerLayout.visibility = View.VISIBLE
                        }
                    }
                }
                // With no products, neither the query nor the adapter notification runs, although
                // the item list was already cleared.
                if (products.size > 0) {
                    target.viewModel.queryProductDetails(ArrayList(products))
                    target.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Passes the completer to the owner, usually by queuing a runnable on the owner's executor,
     * and returns a label for the pending future.
     */
    override fun describe(completer: FutureCallbacks.Completer): String {
        val owner = target
        return when (type) {
            0 -> {
                val focusControl = owner as FocusControl
                // Queues CompleterRunnable with code 1 on the focus executor; the label is
                // returned without waiting for it.
                focusControl.executor.execute(CompleterRunnable(focusControl, 1, completer))
                "triggerAf"
            }
            1 -> {
                val camera = owner as CameraController
                camera.executor.execute(CompleterRunnable(camera, 5, completer))
                "Release[request=" + camera.releaseRequestId.getAndIncrement() + "]"
            }
            3 -> {
                val control = owner as CaptureRequestControl
                // Queues OptionsRunnable on the control's executor and returns the fixed label.
                control.executor.execute(OptionsRunnable(control, 5, completer))
                "clearCaptureRequestOptions"
            }
            else -> {

                val repository = owner as CameraRepository
                // No executor is used here: the completer is stored in e while holding a's
                // monitor, and the label is returned from inside the lock.
                synchronized(repository.a) {
                    repository.e = completer
                    "CameraRepository-deinit"
                }
            }
        }
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * view's receive-content handling.
     */
    override fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var extras = bundle
        if (Build.VERSION.SDK_INT >= 25) {
            // On API 25 and later, flag bit 1 is InputConnectionCompat's read-URI permission
            // grant; if requesting it fails, the commit is refused.
            if ((flags and 1) != 0) {
                try {
                    contentInfo.requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return false
                }
                // The incoming bundle is copied, not changed, before the platform InputContentInfo
                // is added under the extra key.
                extras = if (extras == null) {
                    Bundle()
                } else {
                    Bundle(extras)
                }
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo.unwrap() as InputContentInfo?)
            }
        }
        val clip = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))
        val payloadBuilder: ContentInfoCompat.Builder =
            if (Build.VERSION.SDK_INT >= 31) {
                // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
                ContentInfoCompat.Builder(clip, 2)
            } else {
                ContentInfoCompat.Builder(clip, 2)
            }
        payloadBuilder.setLinkUri(contentInfo.linkUri)
        payloadBuilder.setExtras(extras)
        val payload = payloadBuilder.build()
        val result = ViewCompat.performReceiveContent(view, payload)

        // performReceiveContent returns the part that was not consumed, so null means all of it
        // was accepted and true is returned.
        return result == null
    }

    /**
     * Type 22 passes the target to the listener's N; every other type casts the target to
     * VideoDimensions and passes it to b.
     */
    override fun invoke(listener: Any?) {
        when (type) {
            22 -> {
                val playbackInfo = target as com.google.android.exoplayer2.l_2
                val playerListener = listener as com.google.android.exoplayer2.a1_2.c_2
                playerListener.N(playbackInfo)
            }
            else -> {
                val dimensions = target as VideoDimensions
                val playerListener = listener as com.google.android.exoplayer2.a1_2.c_2
                playerListener.b(dimensions)
            }
        }
    }
}
