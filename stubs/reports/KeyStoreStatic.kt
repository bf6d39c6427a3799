// Stand-in name: reports.KeyStoreStatic is the Facebook SDK's InstrumentData (see app.report.CrashReport).
package reports

typealias KeyStoreStatic = app.report.CrashReport
