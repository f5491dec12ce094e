/*
 * Holds one composable lambda object wrapping PlaceholderContent.instance, created once when the
 * class initializes.
 */
package app.search.compose;

public abstract class PlaceholderComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderLambda;

    static {
        PlaceholderContent content = PlaceholderContent.instance;
        placeholderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(14641194, false, content);
    }
}
