package graphics;

/** Packed Compose colour values: UNSPECIFIED is Color.Unspecified (no colour given). */
public final class ThemeConstants {
    public static final long UNSPECIFIED = 16L;

    private ThemeConstants() {
    }
}
