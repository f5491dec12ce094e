/*
 * Base for int random generators built on nextInt and nextBits, with nextIntInRange derived from
 * them. The static implementation is picked once from BuildInfo.sdkInt, a null level counting as
 * 34 or above.
 */
package app.random;

import kotlin.random.RandomKt;
import platform.BuildInfo;
import random.ThreadLocalRandomSource;

public abstract class RandomBase {

    public static final RandomSourceBase implementation;

    // Older platform levels use the thread-local provider
    static {
        Integer sdkInt = BuildInfo.sdkInt;
        implementation = (sdkInt == null || sdkInt >= 34)
            ? new ThreadLocalRandomSource()
            : new ThreadLocalRandomProvider();
    }

    public static final SerializedRandomWrapper SERIALIZED = new SerializedRandomWrapper();

    public abstract int nextInt();

    public abstract int nextBits(int bits);

    public int nextIntInRange(int from, int until) {
        RandomKt.checkRangeBounds(from, until);
        int range = until - from;
        if (range > 0 || range == Integer.MIN_VALUE) {
            int result;
            // Power of two, e.g. from 5 until 13: range 8 and 8 & -8 == 8, so nextBits(3) gives
            // 0..7 and the result is 5..12.
            if ((range & -range) == range) {
                result = nextBits(RandomKt.fastLog2(range));
            } else {
                int bits;
                int value;
                do {
                    // bits is nonnegative after >>> 1; when its block of range values would pass
                    // Integer.MAX_VALUE, bits - value + range - 1 overflows negative and the draw
                    // is repeated, removing modulo bias.
                    bits = nextInt() >>> 1;
                    value = bits % range;
                } while (bits - value + (range - 1) < 0);
                result = value;
            }
            return from + result;
        }
        // Reached when until - from overflowed to a negative value; nextInt is redrawn until it
        // falls in [from, until).
        while (true) {
            int r = nextInt();
            if (from <= r && r < until) {
                return r;
            }
        }
    }
}
