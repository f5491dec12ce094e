@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package b9

import androidx.compose.ui.draganddrop.DragAndDropEvent

/** compose-ui's DragAndDropEvent under the shrunk name the merged lambdas cast to (`b9.g_2`). */
typealias g_2 = DragAndDropEvent

/** The platform drag event it wraps (`import b9.a`). */
val DragAndDropEvent.a: android.view.DragEvent get() = dragEvent
