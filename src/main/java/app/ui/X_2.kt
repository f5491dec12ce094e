@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.gestures.DragGestureNode

/** foundation's DragGestureNode (draggable's pointer handling) under the shrunk name DispatchLambda3 casts to. */
typealias X_2 = DragGestureNode
