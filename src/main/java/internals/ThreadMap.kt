package internals

import android.os.Looper

// Compose runtime's per-thread value map (SnapshotThreadLocal's ThreadMap, internal to the library),
// as the merged copy in app.holder.TaggedHolder (kind 15: getThreadValue/setThreadValue) uses it:
// thread ids in ascending order with a value each; a new thread's value comes in a new map.

class ThreadMap(private val size: Int, private val keys: LongArray, @JvmField val values: Array<Any?>) {
    /** The index of the thread's slot, or a negative number when the thread has none. */
    fun find(key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            if (midKey < key) {
                low = mid + 1
            } else if (midKey > key) {
                high = mid - 1
            } else {
                return mid
            }
        }
        return -(low + 1)
    }

    /** A new map with the threads of this one that hold a value, and the given thread's value. */
    fun withValue(key: Long, value: Any?): ThreadMap {
        val entries = (0 until size).filter { values[it] != null && keys[it] != key }.map { keys[it] to values[it] } + (key to value)
        val sorted = entries.sortedBy { it.first }
        return ThreadMap(sorted.size, LongArray(sorted.size) { sorted[it].first }, Array(sorted.size) { sorted[it].second })
    }
}

object ThreadIds {
    /** The map of no thread. */
    @JvmField
    val emptyMap = ThreadMap(0, LongArray(0), arrayOfNulls(0))

    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}

/** The main (UI) thread, whose value is kept apart from the map. */
object MainThread {
    @JvmField
    val id: Long = Looper.getMainLooper().thread.id
}
