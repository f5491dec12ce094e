package card;

/**
 * A theme's card colours: background, icon tint and indicator.
 */
public final class CardSet {
    public final long background;
    public final long iconTint;
    public final long indicator;

    public CardSet(long background, long iconTint, long indicator) {
        this.background = background;
        this.iconTint = iconTint;
        this.indicator = indicator;
    }
}
