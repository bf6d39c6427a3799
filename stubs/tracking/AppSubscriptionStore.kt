// Stand-ins for the Facebook SDK's store of app ids it logged events for (not served here; exact classes
// not identified): AppIdentity = one app id, AppSubscriptionStore.store.loadAll = all of them.
package tracking

class AppIdentity(val applicationId: String)

object AppSubscriptionStore {
    class Store {
        private val identities = LinkedHashSet<AppIdentity>()

        fun loadAll(): Set<AppIdentity> = synchronized(identities) { LinkedHashSet(identities) }
    }

    @JvmField
    val store = Store()
}
