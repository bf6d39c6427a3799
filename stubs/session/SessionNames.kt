// Stand-ins for the Facebook SDK's app-event session classes (not served here): SessionInfo =
// appevents.internal.SessionInfo, SourceAppInfo = SourceApplicationInfo, SessionManager = the current
// session of ActivityLifecycleTracker.
package session

import java.util.UUID

class SourceAppInfo(val callingApplicationPackage: String?, val openedByAppLink: Boolean)

class SessionInfo(val sessionStartTime: Long?, var sessionLastEventTime: Long?) {
    var interruptionCount = 0
    var sourceAppInfo: SourceAppInfo? = null
    var restoreTime: Long? = null
    var sessionId: UUID = UUID.randomUUID()
}

object SessionManager {
    @JvmStatic
    var currentSession: SessionInfo? = null
}
