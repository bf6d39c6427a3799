// Stand-in for com.facebook.internal.FetchedAppSettings of the Facebook SDK (not served here): the settings
// the app's code reads (enabled + payload = the login tooltip switch and text, modelConfig = on-device
// model settings JSON).
package app.settings

class AppSettings(val enabled: Boolean, val payload: String?, val modelConfig: String?)
