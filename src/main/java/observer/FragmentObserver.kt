package observer

/** The settings screen's loading observer: TaskDispatcher kind 14 (loading overlay on SettingFragment). */
typealias FragmentObserver = app.tasks.TaskDispatcher
