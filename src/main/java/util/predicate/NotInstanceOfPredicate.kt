package util.predicate

/** Predicate that rejects composed elements. */
val NotInstanceOfPredicate = { input: ElementType -> input !is ComposedElement }
