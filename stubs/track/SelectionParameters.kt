// Stand-in name: track.SelectionParameters is ExoPlayer 2's TrackSelectionParameters.
package track

typealias SelectionParameters = trackselection.TrackSelectionParameters
