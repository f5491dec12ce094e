/*
 * Holds one shared composable lambda whose body is PreviewVariant.PreviewFallback, so it renders
 * through that class's default branch.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// -- Composable lambda singleton ----------------------------------------------------
public abstract class BannerLambdas {
    public static final ComposableLambdaImpl bannerSlot = new ComposableLambdaImpl(-2037818317, false, PreviewVariant.PreviewFallback);

}
