package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** androidx.lifecycle's lifecycleScope under the name the code uses: scopeOf(owner) = owner.lifecycleScope. */
object ViewScopes {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
