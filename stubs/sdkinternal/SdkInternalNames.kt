// Stand-in name: sdkinternal.AppSettingsFetcher is the Facebook SDK's FetchedAppSettingsManager (see
// sdksettings).
package sdkinternal

typealias AppSettingsFetcher = sdksettings.FetchedAppSettingsManager
