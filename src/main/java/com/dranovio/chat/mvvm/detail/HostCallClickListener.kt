/*
 * Starts a video chat from a host profile behind a repeated-click guard, or reports the outcome of
 * a match call and then sends the match result, depending on action.
 */
package com.dranovio.chat.mvvm.detail

import android.view.View
import app.ui.binding.ChatItemBinding
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.match.MatchCallFragment
import com.dranovio.chat.utils.AppUtils
import kotlin.jvm.internal.Ref
import records.CatalogItem

class HostCallClickListener constructor(@JvmField val target: Any?, @JvmField val action: Int, @JvmField val payload: Any?, @JvmField val extra: Any?)
	: View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val binding = target as ChatItemBinding
				val viewId = binding.iconImage.id
				val currentTime = System.currentTimeMillis()
				val activity = payload as HostInfoActivity
				val info = extra as CatalogItem
				// Repeated clicks on the same view within 1.5 s are ignored
				var isFastClick = currentTime - AppUtils.lastClickTime < 1500L

				// The shared AppUtils time and id advance only on an accepted click, so clicks at
				// 0, 1000 and 1600 ms on one view fire at 0 and 1600.
				isFastClick = if (isFastClick && AppUtils.lastClickId == viewId) {
					true
				} else {
					AppUtils.lastClickTime = currentTime
					AppUtils.lastClickId = viewId
					false
				}

				if (!isFastClick) {
					AppPrefs.startVideoChat(activity, info.aid,
						info.likes, info.name, info.head)
				}
			}

			1 -> {
				val cost = payload as Ref.ObjectRef<*>
				val cid = extra as String
				val fragment = target as MatchCallFragment

				// Duration falls back to 1500 when absent; with cost.element 400 the call passes
				// 1100 and then 1500.
				fragment.matchViewModel.reportOfflineVideo(fragment.arguments?.getString("uid", "").toString(),
					(fragment.arguments?.getInt("video_id", 0)).toString(),
					fragment.arguments?.getInt("duration", 1500)!! - (cost.element as Int),
					fragment.arguments?.getInt("duration", 1500)!!,
					cid
				)
				fragment.sendMatchResult()
			}
		}
	}
}
