@file:JvmName("ComposedCall")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable call in the current group of [composer], from a function that takes the
 * composer as a parameter (the compiled form that the settings screens are written in).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composed(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
