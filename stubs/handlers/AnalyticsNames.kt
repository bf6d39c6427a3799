// Stand-in name: handlers.PlaybackListener is ExoPlayer 2's AnalyticsListener (see handlers.AnalyticsListener).
package handlers

typealias PlaybackListener = AnalyticsListener
