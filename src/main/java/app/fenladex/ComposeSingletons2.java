/*
 * Two shared composable lambdas built when the class loads: the bold title from
 * ComposeContentLambda, which ListContentLambda uses as its header, and PlaceholderLambda's icon
 * label.
 */
package app.fenladex;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holder of composable lambda singletons. Not instantiated.
 */
public abstract class ComposeSingletons2 {

    public static final ComposableLambdaImpl firstComposable = new ComposableLambdaImpl(-887691940, false, ComposeContentLambda.paddedLambda);

    public static final ComposableLambdaImpl secondComposable = new ComposableLambdaImpl(-1237068697, false, PlaceholderLambda.iconLambda);

}
