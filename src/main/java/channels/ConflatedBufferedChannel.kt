@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package channels

import kotlinx.coroutines.channels.BufferOverflow

/**
 * A kotlinx channel that drops elements on overflow, with the overflow given as its number:
 * 1 SUSPEND, 2 DROP_OLDEST, 3 DROP_LATEST (the enum's ordinal plus one).
 */
fun ConflatedBufferedChannel(capacity: Int, onBufferOverflow: Int): kotlinx.coroutines.channels.BufferedChannel<Any?> =
    kotlinx.coroutines.channels.ConflatedBufferedChannel(capacity, BufferOverflow.entries[onBufferOverflow - 1])
