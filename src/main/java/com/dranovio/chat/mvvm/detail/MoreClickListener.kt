/*
 * One listener serves two screens: the public constructors fix action 0 for a host binding,
 * keeping the activity in extra, or action 1 for an incoming-message view, keeping the title in
 * extra.
 */
package com.dranovio.chat.mvvm.detail

import android.view.View
import app.ui.binding.ChatItemBinding
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.match.IncomingMessageView
import com.dranovio.chat.utils.AppUtils

class MoreClickListener private constructor(@JvmField val action: Int, @JvmField val target: Any?, @JvmField val uid: String, @JvmField val extra: Any?)
	: View.OnClickListener {
	constructor(target: IncomingMessageView, id: String, title: String) : this(1, target, id, title)

	constructor(binding: ChatItemBinding, activity: HostInfoActivity, id: String) : this(0, binding, id, activity)

	override fun onClick(view: View) {
		when (action) {
			0 -> target.run {
				(this as ChatItemBinding).let {
					val activity = extra as HostInfoActivity
					val viewId = it.iconImage.id
					val currentTime = System.currentTimeMillis()
					// Repeated clicks on the same view within 1.5 s are ignored
					var isFastClick = currentTime - AppUtils.lastClickTime < 1500L
					// Uses the same AppUtils time and id as the other listeners, so a click
					// accepted elsewhere on the same view id also blocks a quick click here.
					if (isFastClick && AppUtils.lastClickId == viewId) {
						isFastClick = true
					} else {
						AppUtils.lastClickTime = currentTime
						AppUtils.lastClickId = viewId
						isFastClick = false
					}

					if (!isFastClick) {
						// Only the uid is given; the other three arguments are 0 and empty
						// strings.
						AppPrefs.startVideoChat(activity, uid, 0, "", "")
					}
				}
			}

			1 -> target.run {
				(this as IncomingMessageView).let {
					val title = extra as String
					val activity = it.activity

					if (activity != null) {
						// A failing dialog show is swallowed, and the container is hidden whether
						// or not the dialog appeared.
						try {
							val dialog = ChatSheetDialog(activity, uid, title)

							dialog.show(activity.supportFragmentManager, "msmsdialog")
						} catch (ex: Exception) {
							// ignore
						}
					}

					it.hideContainer()
				}
			}
		}
	}
}
