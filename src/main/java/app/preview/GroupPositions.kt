package app.preview

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The theme list's group positions (SeasonViewModel.groupPositions): [indices] maps a group's name to
 * its position in the list; readers take [lock]'s read lock for the lookup (oc.ElementConfig orders
 * the theme items by it), writers its write lock.
 */
class GroupPositions {
    @JvmField val lock: Any = ReentrantReadWriteLock()
    @JvmField val indices: Any = HashMap<String, Int>()
}
