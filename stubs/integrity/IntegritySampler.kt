// Stand-in for com.facebook.appevents.integrity.IntegrityManager of the Facebook SDK (not served here):
// enabled = the integrity check is on, sampleEnabled = the sampling gatekeeper.
package integrity

object IntegritySampler {
    @JvmStatic
    var enabled = false

    @JvmStatic
    var sampleEnabled = false
}
