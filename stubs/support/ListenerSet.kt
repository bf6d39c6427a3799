// Stand-in name: support.ListenerSet.Event is ExoPlayer 2's ListenerSet.Event for an untyped listener (see
// util.ListenerSet).
package support

class ListenerSet {
    interface Event : util.ListenerSet.Event<Any?>
}
