// Stand-in name: n5.a_2 is the R8 name of the Facebook SDK's InstrumentData (see app.report.CrashReport).
package n5

typealias a_2 = app.report.CrashReport
