package ranges

/**
 * A closed range of doubles (what Kotlin's `a..b` builds for Doubles; its own class is internal),
 * for Java callers: the snowfall drawables' alpha ranges (app.snowfall.ParticleDrawableFactory).
 */
class DoubleRange(start: Double, endInclusive: Double) : ClosedFloatingPointRange<Double> {
    private val first = start
    private val last = endInclusive

    override val start: Double get() = first
    override val endInclusive: Double get() = last

    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun contains(value: Double): Boolean = value >= first && value <= last

    override fun isEmpty(): Boolean = !(first <= last)

    override fun equals(other: Any?): Boolean =
        other is DoubleRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * first.hashCode() + last.hashCode()

    override fun toString(): String = "$first..$last"
}
