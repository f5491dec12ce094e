package B2;

/**
 * Small expressions the shrinker outlined into one class, under the names their callers use:
 * {@link #y} joins three strings, {@link #b} is the linear step of a blend.
 */
public final class q {

    private q() {
    }

    /** first + second + third. */
    public static String y(String first, String second, String third) {
        return first + second + third;
    }

    /** (end - start) * fraction + base: with base = start, the value a fraction of the way from start to end. */
    public static float b(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /**
     * Closes the current group (a node when isNode is set), opens the replace group with the given
     * key and gives the value remembered in its first slot: the step between two remembered values.
     */
    public static Object h(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
