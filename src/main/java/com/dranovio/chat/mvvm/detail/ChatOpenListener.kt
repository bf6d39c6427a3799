/*
 * Handles clicks on profile, image, message and follow-list items plus a copy action, with each
 * branch casting target and payload to its own types; branch 0 opens the profile screen through
 * BaseFragmentActivity's launcher with viewtype 110.
 */
package com.dranovio.chat.mvvm.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.binding.AccountBinding
import app.ui.binding.ListItemBinding
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.message.MessageBubbleProvider
import com.dranovio.chat.mvvm.message.MessageEntryProvider
import com.dranovio.chat.mvvm.view.home.follow.FollowListAdapter
import com.dranovio.chat.mvvm.view.mine.AccountFragment
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import app.model.ConfigInfo
import app.model.MessageData

/**
 * Dispatches on type, casting target and payload per branch; any unmatched type is treated as the
 * copy action.
 */
class ChatOpenListener(@JvmField val target: Any?, @JvmField val type: Int, @JvmField val payload: Any?) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				// In this branch target carries the uid and payload the HostInfoActivity.
				val id = target as String
				val activity = payload as HostInfoActivity
				val extras = Bundle()

				extras.putString("other_uid", id)

				BaseFragmentActivity.Launcher.startWithExtras(activity, 110, extras)
			}

			1 -> {
				val data = target as MessageData
				val mediaUrls = ArrayList<String>()
				val binding = payload as ListItemBinding

				mediaUrls.add(data.imageUrl)
				// The photo viewer receives a single URL and starts at index 0.
				PhotoExploreActivity.Launcher.start(binding.picImg.context, 0, mediaUrls)
			}

			2 -> {
				val presenter = target as MessageBubbleProvider
				val data = payload as MessageData

				presenter.presenter?.onAvatarClick(data)
			}

			3 -> {
				val presenter = target as MessageEntryProvider
				val data = payload as MessageData

				presenter.presenter?.onAvatarClick(data)
			}

			4 -> {
				// The adapter's onItemClick callback receives the ConfigInfo item directly.
				val item = payload as ConfigInfo

				(target as FollowListAdapter).onItemClick.invoke(item)
			}

			else -> {
				val fragment = target as AccountFragment
				val binding = payload as AccountBinding
				val text = binding.contentView.text.toString()

				// Any exception from the clipboard service, resources or toast is swallowed, so a
				// failed copy shows nothing; the toast is also skipped when AppUtils.context is
				// null.
				try {
					val clipboard = fragment.requireActivity()
						.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
					// The clip label is empty; only the text from contentView is copied.
					val clip = ClipData.newPlainText("", text)
					val msg: String = fragment.getString(R.string.copy_success)

					clipboard.setPrimaryClip(clip)
					AppUtils.context?.apply {
						Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
					}
				} catch (ex: Exception) {
					// ignore
				}
			}
		}
	}
}
