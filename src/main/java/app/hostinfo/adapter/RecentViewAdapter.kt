/*
 * Binds viewer profiles to rows with a day header, banner, shortened nickname, country and flag.
 * Days come from the device's default time zone. dateLabelMap lets one row per day show the
 * header, which reads "Today", "Yesterday" or the yyyy/MM/dd date. The first position bound for a
 * day owns the header until a later bind finds that position no longer holds that day.
 */
package app.hostinfo.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import adapter.ViewHolder
import app.model.UserProfile
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.stable.R
import com.dranovio.chat.stable.databinding.ItemRecentViewBinding
import adapter.BaseRecyclerAdapter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale

internal class RecentViewAdapter(
    context: Context,
    datas: ArrayList<UserProfile>,
    val onItemClick: (UserProfile) -> Unit
) : BaseRecyclerAdapter<Any?>(
    context, R.layout.item_recent_view, datas
) {
    /**
     * Maps a formatted day string to the adapter position whose row shows that day's header. It
     * lives as long as the adapter, so entries survive scrolling and rebinds.
     */
    private val dateLabelMap = LinkedHashMap<String, Int>()

    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        val profile = data as UserProfile
        holder.itemView?.let { ItemRecentViewBinding.bind(it) }?.run {
            // The header logic runs inside itemCFlag's scope but writes only itemTv1. The flag
            // image is set further below.
            itemCFlag.run {
                val dateFormat =
                    SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)

                // Both strings use the same pattern, so comparing them compares calendar days. The
                // timestamp is read as epoch milliseconds.
                val dateString: String = dateFormat.format(Date(profile.timestamp))
                val todayString: String = dateFormat.format(Date(System.currentTimeMillis()))
                // A remembered row that no longer holds this date (the list was refreshed or
                // reordered) gives up the label, so a row of this day can take it again.
                dateLabelMap[dateString]?.let { p ->
                    val held = (datas.getOrNull(p) as UserProfile?)?.let { dateFormat.format(Date(it.timestamp)) }
                    if (held != dateString) dateLabelMap.remove(dateString)
                }
                // Example: rows 0 and 1 are from today and row 2 is from yesterday. Binding 0
                // stores today→0 and shows "Today". Binding 1 finds today→0, not 1, and hides its
                // header. Binding 2 stores yesterday→2. Rebinding 0 later matches its entry and
                // shows "Today" again.
                if (TextUtils.equals(dateString, todayString)) {
                    if (dateLabelMap.containsKey(dateString)) {
                        val labelPosition: Int? = dateLabelMap[dateString]
                        // 说明当前日期已经有一个成员存放日期Label了，需要删除当前日期Label
                        if (labelPosition == null || position != labelPosition) {
                            // A row that does not own the header must hide it, because a recycled
                            // view may still show another day's label.
                            itemTv1.text = ""
                            itemTv1.visibility = View.GONE // 去重
                        } else {
                            itemTv1.visibility = View.VISIBLE
                            itemTv1.text = "Today"
                            dateLabelMap.put(dateString, position)
                        }
                    } else {
                        // 显示Today的日期
                        itemTv1.visibility = View.VISIBLE
                        itemTv1.text = "Today"
                        dateLabelMap.put(dateString, position)
                    }
                } else {
                    // 显示昨天
                    val today: Date = Date(System.currentTimeMillis())
                    val cal: Calendar = GregorianCalendar()
                    cal.time = today
                    // Calendar.add rolls over month and year boundaries, so the first of a month
                    // yields the last day of the month before.
                    cal.add(Calendar.DATE, -1) // 向前推一天
                    val yesterday = cal.time
                    // 将昨天的日期格式化
                    val yesterdayString: String =
                        SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(yesterday)
                    // Older days and any future timestamps fall through to the plain date header.
                    if (TextUtils.equals(dateString, yesterdayString)) {
                        // 说明当前是昨天
                        if (dateLabelMap.containsKey(dateString)) {
                            // 已经有一个Yesterday了，当前索引无需添加Yesterday标签
                            val labelPosition: Int? = dateLabelMap[dateString]
                            if (labelPosition == null || position != labelPosition) {
                                itemTv1.text = ""
                                itemTv1.visibility = View.GONE
                            } else {
                                itemTv1.visibility = View.VISIBLE
                                itemTv1.text = "Yesterday"
                                dateLabelMap.put(dateString, position)
                            }
                        } else {
                            // 显示昨天
                            itemTv1.visibility = View.VISIBLE
                            itemTv1.text = "Yesterday"
                            dateLabelMap.put(dateString, position)
                        }
                    } else {
                        // 显示具体的日期
                        // 处理一下重复，但要记得更新绑定的成员
                        if (dateLabelMap.containsKey(dateString)) {
                            // 有重复的内容，需要替换
                            val labelPosition: Int? = dateLabelMap[dateString]
                            // 只允许某个日期的一个成员可以绑定，而不是让相同日期的所有成员都绑定一次
                            if (labelPosition == null || position != labelPosition) {
                                itemTv1.visibility = View.GONE
                                itemTv1.text = ""
                            } else {
                                itemTv1.visibility = View.VISIBLE
                                itemTv1.text = dateString
                                dateLabelMap.put(dateString, position)
                            }
                        } else {
                            // 可以直接放入
                            itemTv1.visibility = View.VISIBLE
                            itemTv1.text = dateString
                            dateLabelMap.put(dateString, position)
                        }
                    }
                }
            }
            itemHead.run {
                // A null banner, like a null flag url below, skips setImageURI, so the view keeps
                // its previous image.
                profile.banner?.let { setImageURI(it) }
            }
            itemTv2.run {
                // Names over 12 characters are cut to their first 9 plus "...". A 15-character
                // name shows 9 characters, then "..., " and headUrl.
                if (profile.nickname.length > 12) {
                    text = profile.nickname.subSequence(0, 9).toString() + "..., ${profile.headUrl}"
                } else {
                    text = profile.nickname + ", ${profile.headUrl}"
                }
            }
            itemCountry.run {
                text = "${profile.country}"
            }
            AppPrefs.userType.let { type ->

                val res = AppPrefs.getFlagUrl(profile.countryCode)
                res?.let {
                     itemCFlag.setImageURI(it)
                }
            }
            // Set on every bind, so the listener reports this row's current profile.
            root.setOnClickListener {
                onItemClick(profile)
            }

        }
    }

}
