// Stand-in for the Facebook SDK's FeatureManager (not served here) under its R8 name l5.s_2: a_2 = its
// Callback with g = onCompleted (see common.FeatureManager).
package l5

class s_2 {
    interface a_2 : common.FeatureManager.Callback {
        fun g(enabled: Boolean)

        override fun onCompleted(enabled: Boolean) = g(enabled)
    }
}
