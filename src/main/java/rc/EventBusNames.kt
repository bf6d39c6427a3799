package rc

import org.greenrobot.eventbus.EventBus as GreenrobotEventBus

/** greenrobot EventBus under its R8 names: EventBus, Subscribe, and c_2 (b = getDefault, e = post). */
typealias EventBus = GreenrobotEventBus

typealias Subscribe = org.greenrobot.eventbus.Subscribe

object c_2 {
    @JvmStatic
    fun b(): c_2 = this

    fun e(event: Any) {
        GreenrobotEventBus.getDefault().post(event)
    }
}
