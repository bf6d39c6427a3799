// Stand-in name: listeners.ListenerRegistry.Event is ExoPlayer 2's ListenerSet.Event for an untyped listener
// (see util.ListenerSet).
package listeners

class ListenerRegistry {
    interface Event : util.ListenerSet.Event<Any?>
}
