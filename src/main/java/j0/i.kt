@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package j0

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode

/** compose-ui's FocusOwnerImpl (a compose view's focus manager) under the shrunk name the code casts to (`j0.i`). */
typealias i = FocusOwnerImpl

/** The focus node at the root of the compose view (`import j0.f`). */
val FocusOwnerImpl.f: FocusTargetNode get() = rootFocusNode
