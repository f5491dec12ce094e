@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package P

/** material3's TopAppBarScrollBehavior under the shrunk name the Kotlin callers cast to (`P.X0_2`). */
typealias X0_2 = androidx.compose.material3.TopAppBarScrollBehavior
