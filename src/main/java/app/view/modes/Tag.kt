/*
 * Wraps one string, so two tags are equal and hash alike exactly when their strings are equal.
 */
package app.view.modes

class Tag(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
