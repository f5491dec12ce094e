/*
 * Holds three shared ComposableLambdaImpl instances, each wrapping one ComposeContentFactory kind
 * with a fixed key and tracked set to false, so settings lists reuse them instead of building new
 * lambdas.
 */
package app.sequence;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SuggestComposables {
    public static final ComposableLambdaImpl SPACER_LAMBDA =
            new ComposableLambdaImpl(-1804754872, false, ComposeContentFactory.SPACER_CONTENT);

    public static final ComposableLambdaImpl TOGGLE_LAMBDA =
            new ComposableLambdaImpl(102852159, false, ComposeContentFactory.TOGGLE_CONTENT);

    public static final ComposableLambdaImpl FALLBACK_LAMBDA =
            new ComposableLambdaImpl(-1993323469, false, ComposeContentFactory.DEFAULT_CONTENT);
}
