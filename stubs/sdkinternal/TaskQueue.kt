// Stand-in for com.facebook.internal.WorkQueue of the Facebook SDK (not served here): its work nodes and
// finishItem, which a node's runner calls when the node is done.
package sdkinternal

class TaskQueue {
    class TaskNode(val callback: Runnable)

    private var running = 0

    fun finishItem(node: TaskNode) {
        synchronized(this) {
            if (running > 0) running--
        }
    }
}
