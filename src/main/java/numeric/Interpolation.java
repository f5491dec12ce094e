package numeric;

/** Linear blends between two values, as the page indicator moves its dots' sizes from one shape to another. */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The value {@code fraction} of the way from {@code from} to {@code to}, placed at {@code base}: (to - from) *
     * fraction + base. The indicator passes its start value as both from and base, so fraction 0 gives the start
     * and 1 gives {@code to}.
     */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
