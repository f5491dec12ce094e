package app.ui.swipe;

/**
 * Composable lambdas built once. Each integer is the fixed key of its own lambda.
 */
public abstract class SwipeComposables {
    public static final a0.d_2 swipeBanner;
    public static final a0.d_2 nextPhraseButton;
    public static final a0.d_2 closeButton;

    static {
        swipeBanner = new a0.d_2(1245215244, SwipeInputContent.instance, false);
        nextPhraseButton = new a0.d_2(-941200342, PhraseNavAction.nextPhrase, false);
        closeButton = new a0.d_2(-762653213, PhraseNavAction.close, false);
    }
}
