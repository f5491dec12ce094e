package util.predicate

/** Fold accumulator that joins elements with commas. */
val JoinAccumulator = { s: String, obj: ElementType -> if (s.isEmpty()) "$obj" else "$s, $obj" }
