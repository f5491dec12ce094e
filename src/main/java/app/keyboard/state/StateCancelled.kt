/*
 * Type-1 tracker state whose character is counted on the next event.
 */
package app.keyboard.state

import app.util4.AppUtils as k_2

class StateCancelled(value: Int) : k_2() {
    @JvmField
    val value: Int = value

    fun getValue() = value
}
