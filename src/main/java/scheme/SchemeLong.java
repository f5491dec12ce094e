package scheme;

/**
 * A single surface colour.
 */
public final class SchemeLong {
    public final long color;

    public SchemeLong(long color) {
        this.color = color;
    }
}
