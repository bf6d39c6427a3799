// Stand-in name: tracking.SessionTracker is the Facebook SDK's session tracking (see app.session.SessionTracker).
package tracking

typealias SessionTracker = app.session.SessionTracker
