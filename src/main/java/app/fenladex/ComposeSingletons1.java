package app.fenladex;

import composable.ComposableLambda;

/**
 * Holder of composable lambda singletons. Not instantiated.
 */
public abstract class ComposeSingletons1 {

    /**
     * Both use fixed keys and wrap the shared bodyLambda and captionLambda instances.
     */
    public static final ComposableLambda firstComposable = new ComposableLambda(1726824236, ComposeContentLambda.bodyLambda, false);

    public static final ComposableLambda secondComposable = new ComposableLambda(2100293717, ComposeContentLambda.captionLambda, false);

}
