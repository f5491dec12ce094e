/*
 * Builds semaphore segments exactly as SegmentFactory does: index, preceding segment, then zero.
 */
package app.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentFactoryCopy : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(index: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(index, prev, 0)
}
