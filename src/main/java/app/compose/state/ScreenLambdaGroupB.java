package app.compose.state;

import composable.ComposableLambda;

/**
 * Wraps PreviewSlot7, the spacer slot, with a fixed key and false.
 */
public abstract class ScreenLambdaGroupB {

    public static final ComposableLambda Lambda1;

    static {
        Lambda1 = new ComposableLambda(-1375403177,
                PreviewSlotLambda.PreviewSlot7, false);
    }
}
