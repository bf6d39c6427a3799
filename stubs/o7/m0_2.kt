// Stand-in name: o7.m0_2 is ExoPlayer 2's TrackGroup under its R8 name (see media.TrackGroup).
package o7

typealias m0_2 = media.TrackGroup
