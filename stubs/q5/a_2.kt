// Stand-in name: q5.a_2 is the R8 name of the Facebook SDK's CrashShieldHandler, which the app's code has as
// fensatix.FensaTix (b = isObjectCrashing, a = handleThrowable).
package q5

typealias a_2 = fensatix.FensaTix
