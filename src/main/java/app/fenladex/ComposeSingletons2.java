package app.fenladex;

import composable.ComposableLambda;

/**
 * Holder of composable lambda singletons. Not instantiated.
 */
public abstract class ComposeSingletons2 {

    /**
     * ListContentLambda adds this as the list header. secondComposable wraps the icon placeholder.
     */
    public static final ComposableLambda firstComposable = new ComposableLambda(-887691940, ComposeContentLambda.paddedLambda, false);

    public static final ComposableLambda secondComposable = new ComposableLambda(-1237068697, PlaceholderLambda.iconLambda, false);

}
