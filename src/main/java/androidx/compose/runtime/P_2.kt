@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.runtime

/** compose-runtime's KeyInfo (a child group's key and place) under its shrunk name. */
typealias P_2 = KeyInfo

/** Its group key (`import androidx.compose.runtime.a`). */
val KeyInfo.a: Int get() = key

/** Its object key, if any (`import androidx.compose.runtime.b`). */
val KeyInfo.b: Any? get() = objectKey
