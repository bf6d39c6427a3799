// Stand-in for androidx.core's OnApplyWindowInsetsListener and WindowInsetsCompat under their R8 names y0.s_2
// and y0.o0_2 (the members the app's code uses are not public in androidx.core): s_2.a = onApplyWindowInsets,
// o0_2.a.g() = the system window insets (b = top).
package y0

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class o0_2(val insets: WindowInsetsCompat) {
    class Values(val a: Int, val b: Int, val c: Int, val d: Int)

    inner class Impl {
        fun g(): Values {
            @Suppress("DEPRECATION")
            val i = insets.systemWindowInsets
            return Values(i.left, i.top, i.right, i.bottom)
        }
    }

    val a = Impl()
}

interface s_2 : OnApplyWindowInsetsListener {
    fun a(view: View, controller: o0_2): o0_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = a(v, o0_2(insets)).insets
}
