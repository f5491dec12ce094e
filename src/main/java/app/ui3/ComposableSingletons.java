package app.ui3;

import a0.d_2;

/**
 * The primary and secondary content lambdas are wrapped once at class load, so every caller shares
 * the same instances.
 */
public abstract class ComposableSingletons {
    public static final d_2 primaryStyle;
    public static final d_2 secondaryStyle;

    static {
        ComposeContentLambda composeContentLambda = ComposeContentLambda.primary;
        primaryStyle = new d_2(579477199, composeContentLambda, false);
        ComposeContentLambda composeContentLambda2 = ComposeContentLambda.secondary;
        secondaryStyle = new d_2(-1525210810, composeContentLambda2, false);
    }
}
