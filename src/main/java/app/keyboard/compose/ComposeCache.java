package app.keyboard.compose;

import composable.ComposableLambda;

/**
 * Holds one shared lambda, built when the class loads and reused by every caller.
 */
public abstract class ComposeCache {
    // ==================== Cached Compose Lambdas ====================

    /**
     * A Compose lambda that wraps {@link SkippableContent}.
     */
    public static final ComposableLambda composable =
            new ComposableLambda(-1134065146, SkippableContent.INSTANCE, false);
}
