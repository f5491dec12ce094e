package compose

import androidx.compose.ui.Modifier

// Modifier's own members that the tree's Kotlin code calls by their shrunk names, under those names
// (`import compose.e` brings this with the Composer's e): `modifier.e(other)` is `modifier.then(other)`.

fun Modifier.e(other: Modifier): Modifier = then(other)
