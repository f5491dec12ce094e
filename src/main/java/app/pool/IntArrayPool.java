package app.pool;

import kotlin.jvm.functions.Function0;

/** Hands out a new zeroed int array of a fixed size on each call: one per counted key. */
public final class IntArrayPool implements Function0<int[]> {
    public final int size;

    public IntArrayPool(int size) {
        this.size = size;
    }

    @Override
    public int[] invoke() {
        return new int[size];
    }
}
