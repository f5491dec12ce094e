/*
 * Holds two shared composable lambdas. Each is built once at class load by wrapping a
 * PreviewComposables instance in a ComposableLambdaImpl under its own fixed key.
 */
package app.keyboard.style;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AuthScreenLambdas {

    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        PreviewComposables padding32 = PreviewComposables.padding32;
        firstLambda = new ComposableLambdaImpl(-1868364153, false, padding32);
        PreviewComposables padding20 = PreviewComposables.padding20;
        secondLambda = new ComposableLambdaImpl(63510336, false, padding20);
    }
}
