// Stand-in name: media.source.TrackGroup is ExoPlayer 2's TrackGroup (see media.TrackGroup).
package media.source

typealias TrackGroup = media.TrackGroup
