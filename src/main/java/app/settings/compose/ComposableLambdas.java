/*
 * Builds three composable lambdas once, when the class is first initialized, and shares them. The
 * first two wrap the two ComposableLambdaFactory kinds that serve as list spacers, and the third
 * wraps the EmptyStateComposable singleton. BlacklistItemsContent appends the first two after its
 * word rows.
 */
package app.settings.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;
    public static final ComposableLambdaImpl thirdComposable;

    static {
        ComposableLambdaFactory composableLambdaFactory = ComposableLambdaFactory.firstInstance;
        firstComposable = new ComposableLambdaImpl(668009161, false, composableLambdaFactory);
        ComposableLambdaFactory composableLambdaFactory2 = ComposableLambdaFactory.secondInstance;
        secondComposable = new ComposableLambdaImpl(-206260430, false, composableLambdaFactory2);
        EmptyStateComposable emptyStateComposable = EmptyStateComposable.instance;
        thirdComposable = new ComposableLambdaImpl(-576188736, false, emptyStateComposable);
    }
}
