/*
 * Builds a bit set with one bit per element of the descriptor. Up to 64 elements fit in tailMask
 * alone. With more, tailMask covers the first 64 and the words array holds the rest. Bits at or
 * past the element count start set.
 */
package serialization.kotlin;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.compose.DispatchAdapter;

public final class LongBitSet {
    public static final long[] EMPTY_WORDS = new long[0];
    public final SerialDescriptor descriptor;
    public final DispatchAdapter range;
    public long tailMask;
    public final long[] words;

    public LongBitSet(SerialDescriptor origin, DispatchAdapter range) {
        this.descriptor = origin;
        this.range = range;
        int count = origin.getElementsCount();
        if (count <= 64) {
            // Bits above the element count are marked in advance.
            this.tailMask = count != 64 ? -1L << count : 0L;
            this.words = EMPTY_WORDS;
        } else {
            this.tailMask = 0L;
            // Example: 100 elements need (99 >>> 6) = 1 extra word. 100 & 63 is 36, and Java
            // shifts a long by the count mod 64. So bits 36 to 63 of that word, which are elements
            // 100 and up, are preset.
            int size = (count - 1) >>> 6;
            long[] slots = new long[size];
            if ((count & 63) != 0) {
                size--;
                slots[size] = -1L << count;
            }
            this.words = slots;
        }
    }
}
