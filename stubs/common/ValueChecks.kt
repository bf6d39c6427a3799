// Stand-in for the null check R8 inlines (Objects.requireNonNull) under the name the app's code uses.
package common

object ValueChecks {
    @JvmStatic
    fun check(value: Any?) {
        java.util.Objects.requireNonNull(value)
    }
}
