// Stand-in name: media.ads.AdPlaybackState is ExoPlayer 2's AdPlaybackState (see ads.AdPlaybackState).
package media.ads

typealias AdPlaybackState = ads.AdPlaybackState
