package app.keyboard.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared lambda, built when the class loads and reused by every caller.
 */
public abstract class ComposeCache {
    // ==================== Cached Compose Lambdas ====================

    /**
     * A Compose lambda that wraps {@link SkippableContent}.
     */
    public static final ComposableLambdaImpl composable =
            new ComposableLambdaImpl(-1134065146, false, SkippableContent.INSTANCE);
}
