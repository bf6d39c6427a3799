/*
 * Routes clicks from chat, match and settings screens through one listener: the action code picks
 * a branch, which casts payload and target to the types it expects, so a mismatched pair throws
 * ClassCastException. Several branches open the profile screen through BaseFragmentActivity with
 * viewtype 110 and an other_uid extra, and branch 1 first checks a greeting quota held in
 * AppPrefs.
 */
package com.dranovio.chat.mvvm.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.ChatItemBinding
import app.ui.binding.SettingBinding
import app.ui.binding.ToolbarBinding
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.message.MessageCardProvider
import com.dranovio.chat.mvvm.message.MessageItemProvider
import com.dranovio.chat.mvvm.view.match.IncomingCallView
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.mvvm.view.mine.setting.BlackListFragment
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.model.MessageData
import app.model.TaggedValue
import records.CatalogItem
import records.RequestContext
import androidx.lifecycle.viewModelScope

class ChatClickListener(@JvmField val payload: Any?, @JvmField val action: Int, @JvmField val target: Any?) : View.OnClickListener {
	/**
	 * Fixes action 7, with the uid as payload and the fragment as target.
	 */
	constructor(target: MatchFinFragment, uid: String) : this(uid, 7, target)

	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val id = payload as String
				val activity = target as HostInfoActivity
				val extras = Bundle()

				extras.putString("other_uid", id)
				val intent = Intent(activity, BaseFragmentActivity::class.java)

				intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
				intent.putExtra("viewtype", 110)
				intent.putExtras(extras)
				activity.startActivity(intent)
			}

			1 -> {
				val clip = payload as CatalogItem
				val activity = target as HostInfoActivity
				val lc = AppPrefs.tempCount

				// With tempCount at 0 or below, the click opens the profile just as the last
				// branch does.
				if (lc <= 0) {
					val extras = Bundle()

					extras.putString("other_uid", clip.aid)

					val intent = Intent(activity, BaseFragmentActivity::class.java)

					intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
					intent.putExtra("viewtype", 110)
					intent.putExtras(extras)
					activity.startActivity(intent)
				} else if (clip.clicks == 0) {
					// Reached only when clip.clicks is 0; the quota left is tempCount minus
					// dailyTransCount, floored at 0, so 5 and 2 give 3.
					var scope = lc - AppPrefs.dailyTransCount

					if (scope < 0) {
						scope = 0
					}

					// A positive quota launches HostInfoHiMsgCoroutine on the view model's scope;
					// otherwise MsLimitDialog gets a PaymentCheck callback and the click returns
					// before the label is touched.
					if (scope > 0) {
						(activity.getViewModel()).apply {
							viewModelScope.launch(block = HostInfoHiMsgCoroutine(clip.aid, false, this))
						}
					} else {
						val alert = MsLimitDialog()
						alert.arguments = Bundle()
						alert.callback = HostInfoActivity.PaymentCheck(activity, clip)
						alert.show(activity.supportFragmentManager, "ms_limit")

						return
					}

					// The quota is read again and decremented for the label, so 5 and 2 show x2; a
					// result of 0 or less leaves the label's text as it was.
					scope = (AppPrefs.tempCount - AppPrefs.dailyTransCount)
					if (scope < 0) scope = 0
					if (--scope > 0) {
						(activity.binding as ChatItemBinding?)
							?.labelText?.apply { text = "x$scope" }
					}
				} else {
					val extras = Bundle()

					extras.putString("other_uid", clip.aid)

					val intent = Intent(activity, BaseFragmentActivity::class.java)

					intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
					intent.putExtra("viewtype", 110)
					intent.putExtras(extras)
					activity.startActivity(intent)
				}
			}

			2 -> {
				val strRef = payload as Ref.ObjectRef<String>
				val sheet = target as ReportActionSheet

				// Only a non-empty reason is reported, and only if the live data holds a catalog
				// item; the sheet is dismissed either way.
				if (!TextUtils.isEmpty(strRef.element)) {
					sheet.viewModel.value.apply {
						hostInfoLiveData.value?.catalogItem?.let { item ->
							viewModelScope.launch(block = HostInfoReportCoroutine(this, item.aid, strRef.element))
						}
					}
				}

				sheet.dismiss()
			}

			3 -> {
				val presenter = payload as MessageItemProvider
				val data = target as MessageData

				presenter.listener?.onAvatarClick(data)
			}

			4 -> {
				val data = payload as MessageData
				val imgUrls = ArrayList<String>()
				val binding = target as ToolbarBinding

				imgUrls.add(data.imageUrl)
				VideoExploreActivity.Launcher.start(binding.picImg.context, 0, imgUrls)
			}

			5 -> {
				val presenter = payload as MessageCardProvider
				val data = target as MessageData

				presenter.listener?.onAvatarClick(data)
			}

			6 -> {
				val requestContext = payload as RequestContext
				val callView = target as IncomingCallView

				// Subscribers get the request context tagged 3 before the call container is
				// hidden.
				EventBus.getDefault().post(TaggedValue(3, requestContext))
				callView.hideContainer()
			}

			7 -> {
				val fragment = target as MatchFinFragment
				val id = payload as String
				val activity = fragment.activity

				// A detached fragment has no activity, so nothing is shown; a missing match user
				// gives an empty name.
				if (activity != null) {
					val name = fragment.matchUser?.name ?: ""
					val dialog = ChatSheetDialog(activity, id, name)

					dialog.show(fragment.childFragmentManager, "msmsdialog")
				}
			}

			else -> {
				// Any action outside 0 to 7 lands here and only hides the soft keyboard for
				// userEdit's window.
				val binding = payload as SettingBinding
				val fragment = target as BlackListFragment
				val userEdit = binding.userEdit

				(fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
					.hideSoftInputFromWindow(userEdit.windowToken, 0)
			}
		}
	}
}
