@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.runtime

/** compose-runtime's JoinedKey (a group key joined with its object key) under its shrunk name (`O_2(left, right)`). */
typealias O_2 = JoinedKey
