/*
 * Pairs a decoration State with an untyped, nullable decorations list. State is Parcelable, so its
 * enabled and animated flags and its set of item positions survive a parcel round trip.
 */
package com.yandex.suggest.richview.decorations

import android.os.Parcel
import android.os.Parcelable

class SuggestRichViewItemDecorationController(
        /**
         * Returns current state.
         */
        val state: State
) {

    var decorations: List<*>? = null

    /**
     * Parcelable decoration state: two flags and a set of item positions.
     */
    class State(
            var isEnabled: Boolean,
            var isAnimated: Boolean,
            var positions: MutableSet<Int>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order is enabled, animated, the position count, then each position;
         * createFromParcel must read them back in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isEnabled) 1 else 0)
            dest.writeInt(if (isAnimated) 1 else 0)
            dest.writeInt(positions.size)
            for (`val` in positions) {
                dest.writeInt(`val`)
            }
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel): State {
                // Any nonzero int reads back as true.
                val enabled: Boolean = source.readInt() != 0
                val animated: Boolean = source.readInt() != 0
                val size = source.readInt()
                // LinkedHashSet keeps positions in the order they were written, and the count
                // pre-sizes it.
                val positions: MutableSet<Int> = LinkedHashSet(size)
                for (i in 0 until size) {
                    positions.add(source.readInt())
                }
                return State(enabled, animated, positions)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
