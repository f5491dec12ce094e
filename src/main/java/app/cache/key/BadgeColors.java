package app.cache.key;

/**
 * Badge fill, stroke, text and tint colours.
 */
public final class BadgeColors<V> {
    public final long fill;
    public final long stroke;
    public final long text;
    public final long tint;

    public BadgeColors(long fill, long stroke, long text, long tint) {
        this.fill = fill;
        this.stroke = stroke;
        this.text = text;
        this.tint = tint;
    }
}
