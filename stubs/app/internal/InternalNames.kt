// Stand-ins for Facebook SDK internals (not served here) under the names the app's MultiHandler uses in
// package app.internal: FetchedAppSettingsManager = com.facebook.internal.FetchedAppSettingsManager (see
// sdksettings), ErrorReportFilter = the error-report file filter (see common.FileFilters).
package app.internal

typealias FetchedAppSettingsManager = sdksettings.FetchedAppSettingsManager

typealias ErrorReportFilter = common.FileFilters
