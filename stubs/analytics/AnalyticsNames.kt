// Stand-in names: ExoPlayer 2's AnalyticsListener (see handlers.AnalyticsListener).
package analytics

typealias AnalyticsListener = handlers.AnalyticsListener

typealias PlayerAnalyticsListener = handlers.AnalyticsListener
