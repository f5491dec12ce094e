@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.gestures.ContentInViewNode

/** foundation's ContentInViewNode (bring-into-view scrolling) under the shrunk name DispatchLambda3 casts to. */
typealias m_2 = ContentInViewNode
