package androidx.lifecycle

/** androidx.lifecycle's Observer under its R8 name, on untyped values: h = onChanged. */
interface v_2 : Observer<Any?> {
    fun h(value: Any?)

    override fun onChanged(value: Any?) = h(value)
}
