package shop

import android.content.Context
import android.widget.TextView
import adapter.BaseRecyclerAdapter
import adapter.ViewHolder
import com.dranovio.chat.stable.R
import records.NameEntry

/** The recharge sheet's country list: one item_dialog_country row per country, showing its name. */
class CountryDialogAdapter(context: Context, data: List<NameEntry>) :
    BaseRecyclerAdapter<NameEntry>(context, R.layout.item_dialog_country, data) {
    override fun convert(holder: ViewHolder, item: NameEntry, position: Int) {
        holder.getView<TextView>(R.id.item_country).text = item.middleName
    }
}
