package screen;

/**
 * A locale given as its language and region; either may be null, and a null one falls back to the
 * device locale's.
 */
public final class KeyValue {
    public final String language;
    public final String region;

    public KeyValue(String language, String region) {
        this.language = language;
        this.region = region;
    }
}
