// Stand-in for the Facebook SDK feature the crash shield tracks around IntegrityManager.enable (not served
// here; only its class is used).
package integritycheck

object IntegrityFeature
