/*
 * Holds a label with its description, weight and priority, and gives it value equality over all
 * four fields, with a hash code built from the same fields.
 */
package app.view.modes

class RankedLabel(
    val label: String,
    val description: String,
    val weight: Float,
    val priority: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankedLabel) return false
        if (label != other.label) return false
        if (description != other.description) return false
        // compareTo rather than == makes NaN equal NaN and 0.0f differ from -0.0f, which matches
        // Float.hashCode in hashCode.
        if (weight.compareTo(other.weight) != 0) return false
        return priority == other.priority
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }
}
