package app.sequence;

import app.compose.ComposableLambda;

/**
 * Each lambda wraps one shared factory, so its content follows that factory's kind: 0, 1, or the
 * default.
 */
public abstract class SuggestComposables {
    public static final ComposableLambda SPACER_LAMBDA =
            new ComposableLambda(-1804754872, ComposeContentFactory.SPACER_CONTENT, false);

    public static final ComposableLambda TOGGLE_LAMBDA =
            new ComposableLambda(102852159, ComposeContentFactory.TOGGLE_CONTENT, false);

    public static final ComposableLambda FALLBACK_LAMBDA =
            new ComposableLambda(-1993323469, ComposeContentFactory.DEFAULT_CONTENT, false);
}
