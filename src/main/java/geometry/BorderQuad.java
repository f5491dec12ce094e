package geometry;

/**
 * Four frame colours.
 */
public final class BorderQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public BorderQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
