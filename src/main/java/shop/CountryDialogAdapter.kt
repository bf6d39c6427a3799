package shop

import adapter.BaseRecyclerAdapter
import adapter.ViewHolder
import android.content.Context
import android.widget.TextView
import com.dranovio.chat.stable.R
import records.NameEntry

/** The country list of the recharge dialog (item_dialog_country): one country name per row. */
class CountryDialogAdapter(context: Context, datas: List<NameEntry>) :
    BaseRecyclerAdapter<NameEntry>(context, R.layout.item_dialog_country, datas) {
    /**
     * Shows middleName, the display name; the code in firstName is never shown in the row.
     */
    override fun convert(holder: ViewHolder, item: NameEntry, position: Int) {
        holder.getView<TextView>(R.id.item_country).text = item.middleName
    }
}
