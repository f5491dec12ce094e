package app.ui.swipe;

/**
 * Composable lambdas built once. Each integer is the fixed key of its own lambda.
 */
public abstract class SwipeComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl swipeBanner;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl nextPhraseButton;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeButton;

    static {
        swipeBanner = new androidx.compose.runtime.internal.ComposableLambdaImpl(1245215244, false, SwipeInputContent.instance);
        nextPhraseButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-941200342, false, PhraseNavAction.nextPhrase);
        closeButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-762653213, false, PhraseNavAction.close);
    }
}
