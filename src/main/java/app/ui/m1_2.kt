@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic

/** foundation's NestedScrollScope (ScrollingLogic's nested scroll scope) under the shrunk name DispatchLambda3 casts to. */
typealias m1_2 = NestedScrollScope
