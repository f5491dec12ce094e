/*
 * Type-1 tracker state reached when the StateLoading character is typed again.
 */
package app.keyboard.state

import app.util4.AppUtils as k_2

class StateLoaded(value: Int) : k_2() {
    @JvmField
    val value: Int = value

    fun getValue() = value
}
