/*
 * Creates two composable lambdas once, when the class initializes, wrapping the first two shared
 * ComposeContentLambda instances so that every reader gets the same objects.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        ComposeContentLambda composeContentLambda = ComposeContentLambda.primary;
        primaryStyle = new ComposableLambdaImpl(579477199, false, composeContentLambda);
        ComposeContentLambda composeContentLambda2 = ComposeContentLambda.secondary;
        secondaryStyle = new ComposableLambdaImpl(-1525210810, false, composeContentLambda2);
    }
}
