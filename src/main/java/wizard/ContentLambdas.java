/*
 * Holds one ComposableLambdaImpl wrapping the shared PaddedContentLambda instance, created once
 * when this class is initialized.
 */
package wizard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdas {
    public static final ComposableLambdaImpl lambda;

    static {
        final PaddedContentLambda instance = PaddedContentLambda.instance;
        lambda = new ComposableLambdaImpl(181919340, false, instance);
    }
}
