// Stand-in for an event handler reached through DispatchRunnable's last kind (app.sync.Sync in the app's
// code; origin not identified): Handler.target.dispatch = deliver an event.
package app.sync

import app.events.SyncEvent

class Sync {
    interface Target {
        fun dispatch(event: SyncEvent)
    }

    class Handler(val target: Target)
}
