/*
 * Creates two shared composable lambdas once, at class load. They wrap the title and icon variants
 * of ContentComposable, so callers reuse the same instances.
 */
package auth.challenge;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconLambda;
    static {
        titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-410079755, false, ContentComposable.titleContent);
        iconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1225985437, false, ContentComposable.iconContent);
    }
}
