// Stand-in name: support.Action is ExoPlayer 2's Consumer on an untyped value (see util.Consumer).
package support

interface Action : util.Consumer<Any?>
