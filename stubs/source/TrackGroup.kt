// Stand-in name: source.TrackGroup is ExoPlayer 2's TrackGroup (see media.TrackGroup).
package source

typealias TrackGroup = media.TrackGroup
