// Stand-in for the event type of app.sync.Sync (origin not identified).
package app.events

class SyncEvent(val name: String)
