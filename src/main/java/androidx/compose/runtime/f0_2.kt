@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.runtime

/** compose-runtime's Pending (a group's children awaiting reuse while it recomposes) under the shrunk name the merged lambda casts to. */
typealias f0_2 = Pending

/** Its key infos (`import androidx.compose.runtime.a`). */
val Pending.a: List<KeyInfo> get() = keyInfos
