package com.dranovio.chat.mvvm.view.match

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.call.CallEventListener
import com.dranovio.chat.mvvm.call.RtcEngineManager
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.dialog.gift.GiftActionListener
import gift.GiftFloatItem
import gift.GiftInfo
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.delay
import message.CallMessage
import task.DelayedRunner
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * 随机视频匹配界面
 */
class MatchCallFragment : Fragment() {

    // 延迟3秒后记录标记并隐藏菜单栏
    private suspend fun DelayedHideCoroutine() {
        // The flag is written with commit(), which is synchronous, before the menu row is hidden,
        // so it is already stored once the row disappears.
        delay(3000)
        MainApp.instance().getSharedPreferences("pref_app", 0).edit()
            .putInt("rjk", 1).commit()
        binding.menuRow.visibility = View.GONE
    }

    /**
     * 收到有消息，显示最新消息内容，到字幕刷新
     */
    class MessageHandler(val target: MatchCallFragment) :
        Handler() {
        /**
         * This is a no-argument Handler, so messages run on the looper of the thread that built
         * it. msg.obj must be a String, or the cast throws.
         */
        override fun handleMessage(msg: Message) {
            if (target.binding.titleTwo.visibility != View.VISIBLE) target.binding.titleTwo.visibility =
                View.VISIBLE
            target.binding.titleTwo.text = (msg.obj as String)
        }
    }

    /**
     * 通话中送礼：发送礼物消息并展示礼物飘屏
     */
    class GiftListener(val fragment: MatchCallFragment) : GiftActionListener {
        /**
         * The chat message is sent even when gift is null, with an empty name, an empty icon and
         * id 0. The float display only happens for a non-null gift.
         */
        override fun onGiftSend(gift: GiftInfo?, count: Int) {
            val viewModel = fragment.viewModel
            val userId = AppPrefs.userId
            val message = CallMessage(
                101,
                101,
                AppPrefs.userId,
                AppPrefs.userName(),
                "",
                "",
                userId,
                count,
                gift?.giftName ?: "",
                gift?.giftIcon ?: "",
                gift?.id ?: 0
            )
            viewModel.chatMessageLiveData.k(message)
            val floatItem = GiftFloatItem()
            if (gift != null) {
                floatItem.fill(gift, count, AppPrefs.userId)
                fragment.mGiftFloatUtils.show(floatItem)
                kotlin.text.m_2.k(gift.animUrl, "webp")
            }
        }

        override fun onGiftSelected(gift: GiftInfo?) {}
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * 钻石不足判断
     */
    class DiamondCountdownTask(
        val target: MatchCallFragment,
        val chatId: String,
        val countdown: Ref.ObjectRef<Int?>
    ) : TimerTask() {

        /**
         * A value of -1 makes every tick post the type-2 task. Nothing in this class ever changes
         * it.
         */
        var messageId = -1

        /**
         * A null countdown makes the tick do nothing. Each positive tick takes away one second and
         * reports the new value. For example, 5 becomes 4 and shows "Chat ends in 4s."
         */
        override fun run() {
            // 如果剩余时间大于0秒，继续递减计时
            countdown.element?.let {
                if (it > 0) {
                    target.insufficientDiamonds = true
                    countdown.element = countdown.element!! - 1

                    // 发送更新后的剩余时间的消息
                    val message = Message()
                    message.obj = "Insufficient diamonds. Chat ends in ${countdown.element}s."
                    // 交给 Handler 更新界面
                    target.messageHandler.sendMessage(message)

                    // 剩余2秒时处理
                    if (countdown.element != null && countdown.element == 2) {
                        DelayedRunner.post(target, androidx.emoji2.text.f_2(target, 1, countdown, chatId), 0L)
                    }
                    if (messageId == -1) {
                        DelayedRunner.post(target, o.h_2(target, 2, this, chatId), 0L)
                    }
                } else {
                    // 倒计时已开始过，则结束通话
                    if (target.insufficientDiamonds) {
                        // 结束通话
                        target.endChat()
                    }
                }
            }
        }

        companion object {
            const val INITIAL_DELAY = 0
        }
    }

    /**
     * 远端视频加入时挂载画面，对方离开时挂断
     */
    class RemoteVideoListener(val fragment: MatchCallFragment) : CallEventListener {
        /**
         * A detached fragment has no context, so the remote video is skipped. Each call adds
         * another texture view to bigFl and never removes the old ones.
         */
        override fun onRemoteVideo(uid: Int) {
            val context = fragment.context
            if (context != null) {
                val container = fragment.binding.bigFl
                val view = RtcEngine.CreateTextureView(context)
                container.addView(view)
                RtcEngineManager.engine?.setupRemoteVideo(VideoCanvas(view, 1, uid))
            }
        }

        /**
         * Both the remote user leaving and the call ending lead to the same hang-up.
         */
        override fun onRemoteLeft() {
            fragment.callViewModel.hangUp(true)
        }

        override fun onCallEnded() {
            fragment.callViewModel.hangUp(true)
        }
    }

    /**
     * 通过通话通道送礼，webp 动效加入播放队列
     */
    class CallGiftListener(val fragment: MatchCallFragment, val targetUid: String?) : GiftActionListener {
        override fun onGiftSend(gift: GiftInfo?, count: Int) {
            val callViewModel = fragment.callViewModel
            // A null targetUid is sent as the text "null", because toString() on a null String?
            // gives "null".
            callViewModel.sendGift(gift, count, targetUid.toString())
            val floatItem = GiftFloatItem()
            if (gift != null) {
                floatItem.fill(gift, count, targetUid.toString())
                fragment.mGiftFloatUtils.show(floatItem)
                if (kotlin.text.m_2.k(gift.animUrl, "webp")) {
                    fragment.webpQueue.add(gift.animUrl)
                    // Only one playback chain runs at a time. Later gifts are just queued, and the
                    // running chain picks them up through playNextWebp().
                    if (!fragment.isPlayingWebp) {
                        fragment.isPlayingWebp = true
                        fragment.playNextWebp()
                    }
                }
            }
        }

        override fun onGiftSelected(gift: GiftInfo?) {}
    }

    object NoOpAction2 : () -> Unit {
        override fun invoke() {}
    }

    class ViewModelFactoryProvider(
        val fragment: Fragment,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        /**
         * This uses the owner's default factory when it has one, and otherwise the fragment's own
         * factory.
         */
        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }

    class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer.invoke()
        }
    }

    class ViewModelStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }
    }

    class ExtrasProvider(
        val extrasProducer: (() -> CreationExtras)?,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        /**
         * If no producer is given, or the producer returns null, this uses the owner's default
         * extras. If the owner has none, it uses CreationExtras.Empty.
         */
        override fun invoke(): CreationExtras {
            val extrasFactory = extrasProducer
            return (extrasFactory?.invoke()) ?: run {
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }

    class ViewModelFactoryProvider2(
        val fragment: Fragment,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }

    class FragmentOwnerProvider2(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class OwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer.invoke()
        }
    }

    class ViewModelStoreProvider2(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }
    }

    class ExtrasProvider2(
        val extrasProducer: (() -> CreationExtras)?,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val extrasFactory = extrasProducer
            return (extrasFactory?.invoke()) ?: run {
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }
}
