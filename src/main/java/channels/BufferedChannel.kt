@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package channels

/** kotlinx's channel implementation, for elements of any type. */
typealias BufferedChannel = kotlinx.coroutines.channels.BufferedChannel<Any?>
