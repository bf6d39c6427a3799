package fensatix

/** Another name the code uses for FensaTix (the Facebook SDK's CrashShieldHandler). */
typealias ShieldHandler = FensaTix
