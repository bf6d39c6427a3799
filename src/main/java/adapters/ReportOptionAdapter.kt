package adapters

import adapter.BaseRecyclerAdapter
import adapter.ViewHolder
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranovio.chat.stable.R
import models.ReportOption

/** The report reasons of ReportActionSheet (item_report): the text and a check mark on the chosen one. */
class ReportOptionAdapter(context: Context, datas: List<ReportOption>) :
    BaseRecyclerAdapter<ReportOption>(context, R.layout.item_report, datas) {
    override fun convert(holder: ViewHolder, item: ReportOption, position: Int) {
        holder.getView<TextView>(R.id.content_tv).text = item.text
        // The mark follows item.selected at bind time, so after a selection changes the list must
        // be notified before the mark redraws.
        holder.getView<ImageView>(R.id.content_checkbox).setImageResource(
            if (item.selected) R.drawable.ic_report_check else R.drawable.ic_report_normal
        )
    }
}
