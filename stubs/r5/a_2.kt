// Stand-in name: r5.a_2 is the R8 name of the Facebook SDK's ErrorReportData (see app.reports.ErrorReport).
package r5

typealias a_2 = app.reports.ErrorReport
