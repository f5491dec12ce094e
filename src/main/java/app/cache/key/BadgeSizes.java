package app.cache.key;

/**
 * Five badge colours.
 */
public final class BadgeSizes<K> {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long tint;

    public BadgeSizes(long first, long second, long third, long fourth, long tint) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.tint = tint;
    }
}
