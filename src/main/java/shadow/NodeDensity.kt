@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shadow

import androidx.compose.ui.draw.CacheDrawScope

/** Compose ui's CacheDrawScope (drawWithCache's scope: a density, with the draw cache's parameters). */
typealias NodeDensity = CacheDrawScope

