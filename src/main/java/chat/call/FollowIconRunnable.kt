package chat.call

import com.dranovio.chat.mvvm.call.CallFragment
import com.dranovio.chat.stable.R

// [kind] selects the branch.
class FollowIconRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // Only kind 3 does anything; any other kind makes run a no-op.
        when (kind) {
            3 -> {
                // After a relationship notification changed shares, the follow icon is redrawn
                // with the same priority order as when the host info arrives.
                val fragment = target as CallFragment
                // When kind is 3, target must be a CallFragment or the cast throws. A null
                // callInfo leaves the icon unchanged.
                val info = fragment.callInfo ?: return
                // Both flags set is tested first, so depth 1 with shares 1 gives ic_msh_2 rather
                // than ic_msh_4 or ic_msh_3.
                val icon = if (info.depth == 1 && info.shares == 1) {
                    R.drawable.ic_msh_2
                } else if (info.shares == 1) {
                    R.drawable.ic_msh_4
                } else if (info.depth == 1) {
                    R.drawable.ic_msh_3
                } else {
                    R.drawable.ic_msh_1
                }
                fragment.binding.mshIv.setImageResource(icon)
            }
        }
    }
}
