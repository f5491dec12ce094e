package util.predicate

import androidx.compose.ui.Modifier.Element as ElementType

/** Fold accumulator that joins elements with commas. */
val JoinAccumulator = { s: String, obj: ElementType -> if (s.isEmpty()) "$obj" else "$s, $obj" }
