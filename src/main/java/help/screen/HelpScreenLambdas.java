package help.screen;

import app.composable.ComposableBlock;

public abstract class HelpScreenLambdas {
    /**
     * One shared block wraps the stateless preview lambda, so every use reuses the same instance.
     */
    public static final ComposableBlock helpScreenPreview = new ComposableBlock(500316912, HelpScreenPreviewLambda.INSTANCE, false);
}
