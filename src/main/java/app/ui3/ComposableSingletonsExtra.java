/*
 * Creates one composable lambda at class initialization around the third shared
 * ComposeContentLambda instance.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonsExtra {
    public static final ComposableLambdaImpl tertiaryStyle;

    static {
        ComposeContentLambda composeContentLambda = ComposeContentLambda.tertiary;
        tertiaryStyle = new ComposableLambdaImpl(-1005349518, false, composeContentLambda);
    }
}
