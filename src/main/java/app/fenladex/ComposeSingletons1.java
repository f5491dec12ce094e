/*
 * Two composable lambdas, built once when the class loads, wrap ComposeContentLambda kinds 0 and 1
 * under fixed keys, so every use shares the same instances.
 */
package app.fenladex;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holder of composable lambda singletons. Not instantiated.
 */
public abstract class ComposeSingletons1 {

    public static final ComposableLambdaImpl firstComposable = new ComposableLambdaImpl(1726824236, false, ComposeContentLambda.bodyLambda);

    public static final ComposableLambdaImpl secondComposable = new ComposableLambdaImpl(2100293717, false, ComposeContentLambda.captionLambda);

}
