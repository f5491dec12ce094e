package e0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope.align under its shrunk name (`import e0.a` brings it with Modifier.Companion.a): `scope.a(modifier, alignment)`. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
