/*
 * Idle singleton of the type-1 tracker. Every StateNotStarted is equal to it and hashes to one
 * fixed value.
 */
package app.keyboard.state

import app.util4.AppUtils as k_2

object StateNotStarted : k_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNotStarted) return false
        return true
    }

    override fun hashCode() = 1544481921

    override fun toString() = "NotStarted"
}
