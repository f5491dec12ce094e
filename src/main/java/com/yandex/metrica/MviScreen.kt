/*
 * Identifies a screen by name and gives its context. The Activity form holds the activity weakly
 * and records its class, identity hash and simple name up front, so name, equals and hashCode
 * still work after the activity is collected, while visualContext then throws.
 */
package com.yandex.metrica

import android.content.Context
import java.lang.ref.WeakReference

interface MviScreen {

    val name: String

    /**
     * Retrieve context associated with this screen
     *
     * @throws IllegalStateException if this screen is no longer valid
     */
    val visualContext: Context

    class Activity(activity: android.app.Activity) : MviScreen {

        /**
         * Weak, so a stored screen does not keep the activity alive.
         */
        private val activityRef = WeakReference(activity)
        private val activityClass = activity.javaClass
        private val identityHash = System.identityHashCode(activity)
        private val simpleName = activityClass.simpleName

        override val name: String
            get() = simpleName

        override val visualContext: Context
            get() = activityRef.get()
                ?: error("Activity `$name` is already dead")

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Activity -> false
            other.activityClass != activityClass -> false
            other.identityHash != this.identityHash -> false
            else -> true
        }

        override fun hashCode(): Int = identityHash
    }
}
