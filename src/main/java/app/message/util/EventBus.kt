/*
 * Wraps greenrobot's default bus in one object: register checks first, so registering the same
 * subscriber twice is ignored instead of throwing, and every post goes to that default bus.
 * instance returns the object itself for Java callers.
 */
package app.message.util

import app.message.Message2

/**
 * The app's one event bus (greenrobot's default bus): screens register to receive Message2 events
 * in their onEventBus method.
 */
object EventBus {

    val instance: EventBus
        get() = this

    fun register(subscriber: Any) {
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber)
    }

    fun sendEvent(message: Message2<*>) {
        org.greenrobot.eventbus.EventBus.getDefault().post(message)
    }
}
