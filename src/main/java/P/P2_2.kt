@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package P

/** material3's SheetState (a modal bottom sheet's state) under the shrunk name the Kotlin callers cast to (`P.P2_2`). */
typealias P2_2 = androidx.compose.material3.SheetState
