// Stands in for com.gyf.immersionbar.RequestManagerRetriever (package-private in ImmersionBar 3.2.2),
// reached as `StatusBarRetriever.Holder.INSTANCE.get(dialogFragment)`; the bar comes from the public
// ImmersionBar.with(DialogFragment), which goes through the same retriever.
package statusbar

import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar

class StatusBarRetriever private constructor() {
    object Holder {
        @JvmField
        val INSTANCE = StatusBarRetriever()
    }

    fun get(fragment: DialogFragment): ImmersionBar = ImmersionBar.with(fragment)
}
