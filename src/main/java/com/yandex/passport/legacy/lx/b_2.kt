package com.yandex.passport.legacy.lx

/**
 * A task's subscription under the shrunk name the delivery runnables (DeferredActionRunnable kinds 5
 * and 6) read: [b] its cancel flag, [c] the callback its result or failure goes to while not cancelled.
 */
class b_2(@JvmField val b: CancelFlag, @JvmField val c: Delivery) {
    /** Set once the subscription is cancelled ([a]). */
    class CancelFlag {
        @JvmField
        @Volatile
        var a: Boolean = false
    }

    /** Takes the task's result or failure ([a]). */
    fun interface Delivery {
        fun a(value: Any?)
    }
}
