package e0

import androidx.compose.ui.Modifier

/** Modifier.then under its shrunk name (`modifier.e(other)`): this modifier followed by [other]. */
fun Modifier.e(other: Modifier): Modifier = then(other)
