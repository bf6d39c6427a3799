// Stand-in name: media.video.ColorInfo is ExoPlayer 2's ColorInfo (see video.ColorInfo).
package media.video

typealias ColorInfo = video.ColorInfo
