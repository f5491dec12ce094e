package numeric;

/** Small arithmetic helpers. */
public final class MathHelper {
    private MathHelper() {
    }

    /** The value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
