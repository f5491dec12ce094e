package app.keyboard.style;

import lambdas.ComposableLambda;

/**
 * Both lambdas are built once, at class load, and each wraps a shared PreviewComposables instance.
 */
public abstract class AuthScreenLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        PreviewComposables padding32 = PreviewComposables.padding32;
        firstLambda = new ComposableLambda(-1868364153, padding32, false);
        PreviewComposables padding20 = PreviewComposables.padding20;
        secondLambda = new ComposableLambda(63510336, padding20, false);
    }
}
