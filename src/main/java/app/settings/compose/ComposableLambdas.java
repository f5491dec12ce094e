package app.settings.compose;

import a0.d_2;

/**
 * Built once in the static initializer, each wraps a shared singleton with a fixed int and false.
 * BlacklistItemsContent uses the first two as its spacers.
 */
public abstract class ComposableLambdas {
    public static final d_2 firstComposable;
    public static final d_2 secondComposable;
    public static final d_2 thirdComposable;

    static {
        ComposableLambdaFactory composableLambdaFactory = ComposableLambdaFactory.firstInstance;
        firstComposable = new d_2(668009161, composableLambdaFactory, false);
        ComposableLambdaFactory composableLambdaFactory2 = ComposableLambdaFactory.secondInstance;
        secondComposable = new d_2(-206260430, composableLambdaFactory2, false);
        EmptyStateComposable emptyStateComposable = EmptyStateComposable.instance;
        thirdComposable = new d_2(-576188736, emptyStateComposable, false);
    }
}
