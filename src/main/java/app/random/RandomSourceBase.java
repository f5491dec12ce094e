package app.random;

import java.util.Random;

/**
 * A random source over a java.util.Random that {@link #getRandom()} gives (the thread's own): the
 * draws of {@link RandomBase} are taken from it.
 */
public abstract class RandomSourceBase extends RandomBase {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bits) {
        // The upper bits of one draw; 0 bits give 0.
        return (getRandom().nextInt() >>> (32 - bits)) & (-bits >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    /** A draw in [0, until). */
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    /** A draw in [0, until). */
    public int nextIntBelow(int until) {
        return getRandom().nextInt(until);
    }
}
