package app.compose.state;

import runtime.ComposableLambda;

// -- Composable lambda singleton ----------------------------------------------------
public abstract class BannerLambdas {
    /**
     * Index 11 has no case of its own and renders through the default branch.
     */
    public static final ComposableLambda bannerSlot = new ComposableLambda(-2037818317, PreviewVariant.PreviewFallback, false);

}
