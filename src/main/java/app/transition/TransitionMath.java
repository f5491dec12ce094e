package app.transition;

/** Linear interpolation between two values over a sub-range [startFraction, endFraction] of a transition's progress. */
public final class TransitionMath {
    private TransitionMath() {
    }

    /** Below startFraction gives startValue, above endFraction endValue, between them the value in proportion. */
    public static int lerpInt(float startFraction, float endFraction, float fraction, int startValue, int endValue) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        float t = (fraction - startFraction) / (endFraction - startFraction);
        return (int) (startValue + t * (endValue - startValue));
    }

    /**
     * As lerpInt for floats; with allowOvershoot a fraction outside [0, 1] is extrapolated over the
     * whole range instead of being clamped to the sub-range.
     */
    public static float lerpFloat(float startValue, float endValue, float startFraction, float endFraction, float fraction, boolean allowOvershoot) {
        if (allowOvershoot && (fraction < 0f || fraction > 1f)) {
            return startValue + fraction * (endValue - startValue);
        }
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        float t = (fraction - startFraction) / (endFraction - startFraction);
        return startValue + t * (endValue - startValue);
    }
}
