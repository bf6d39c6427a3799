package events

/** greenrobot EventBus under the names the code uses: EventBus, EventDispatcher, and EventCenter.instance = getDefault(). */
typealias EventBus = org.greenrobot.eventbus.EventBus

typealias EventDispatcher = org.greenrobot.eventbus.EventBus

object EventCenter {
    @JvmStatic
    val instance: org.greenrobot.eventbus.EventBus
        get() = org.greenrobot.eventbus.EventBus.getDefault()
}
