/*
 * Provides one shared two-argument function that builds an IntPair from two Int values.
 */
package app.functional

import utils.IntPair

class PairConstructor private constructor() : Function2<Int, Int, IntPair> {
    override fun invoke(p1: Int, p2: Int): IntPair {
        return IntPair(p1, p2)}


    companion object {

        @JvmField
        val instance: PairConstructor = PairConstructor() }

}
