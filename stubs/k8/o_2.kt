// Stand-in for ExoPlayer 2's ListenerSet (not served here) under its R8 name k8.o_2: a_2 = its Event on an
// untyped listener (see util.ListenerSet).
package k8

class o_2 {
    interface a_2 : util.ListenerSet.Event<Any?>
}
