/*
 * Saves a state as a list of index then scroll offset, the order IntPairMapper reads.
 */
package app.layout

import saver.SaverContext

object IntSizePairLambda : (SaverContext, ItemIndexOffset) -> Any? {
    override fun invoke(p1: SaverContext, p2: ItemIndexOffset): Any? =
        listOf(p2.scrollPosition.index(), p2.scrollPosition.scrollOffset())
}
