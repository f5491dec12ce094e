/*
 * Type-1 tracker state holding a character; commitPending turns it into StateLoading.
 */
package app.keyboard.state

import app.util4.AppUtils as k_2

class StateFailed(value: Int) : k_2() {
    @JvmField
    val value: Int = value

    fun getValue() = value
}
