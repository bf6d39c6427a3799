package statusbar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * ImmersionBar's RequestManagerRetriever (package-private there) as the code reaches it
 * (Holder.INSTANCE.get): the ImmersionBar of a fragment or dialog, which ImmersionBar.with gives.
 */
class StatusBarRetriever private constructor() {
    fun get(dialog: DialogFragment): ImmersionBar = ImmersionBar.with(dialog)

    fun get(fragment: Fragment): ImmersionBar = ImmersionBar.with(fragment)

    class Holder {
        companion object {
            @JvmField
            val INSTANCE = StatusBarRetriever()
        }
    }
}
