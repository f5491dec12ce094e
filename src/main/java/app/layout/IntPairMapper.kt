/*
 * Rebuilds a list state from a saved pair: element 0 becomes the first visible index, element 1
 * its scroll offset.
 */
package app.layout

import androidx.compose.foundation.lazy.LazyListState as ItemIndexOffset

object IntPairMapper : (List<*>) -> ItemIndexOffset {
    override fun invoke(p1: List<*>): ItemIndexOffset {
        val first = (p1[0] as Number).toInt()
        return ItemIndexOffset(first, (p1[1] as Number).toInt())
    }
}
