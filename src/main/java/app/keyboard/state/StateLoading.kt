/*
 * Type-1 tracker state that waits for its stored character to be typed again.
 */
package app.keyboard.state

import app.util4.AppUtils as k_2

class StateLoading(value: Int) : k_2() {
    @JvmField
    val value: Int = value

    fun getValue() = value
}
