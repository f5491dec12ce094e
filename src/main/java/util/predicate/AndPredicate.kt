/*
 * Combines two modifiers so that both must match, and folds run through outer first, then inner.
 */
package util.predicate

class AndPredicate(
    val outer: ComposeModifier,
    val inner: ComposeModifier,
) : ComposeModifier {
    override fun matches(pred: (ElementType) -> Boolean): Boolean = outer.matches(pred) && inner.matches(pred)

    override fun <R> fold(initial: R, op: (R, ElementType) -> R): R =
        inner.fold(outer.fold(initial, op), op)

    override fun equals(other: Any?): Boolean =
        other is AndPredicate && outer == other.outer && inner == other.inner

    /**
     * Weights inner by 31 and adds outer, so swapping the two parts usually changes the hash,
     * consistent with the order-sensitive equals.
     */
    override fun hashCode(): Int = inner.hashCode() * 31 + outer.hashCode()

    override fun toString(): String = "[" + fold("", JoinAccumulator) + "]"
}
