package app.compose.state;

import composable.ComposableLambda;

/**
 * Wraps PreviewSlot8, a divider, and PreviewSlot9, the k_2.h slot, each with its own key.
 */
public abstract class ScreenLambdaGroupC {

    public static final ComposableLambda Lambda1;
    public static final ComposableLambda Lambda2;

    static {
        Lambda1 = new ComposableLambda(-777241055,
                PreviewSlotLambda.PreviewSlot8, false);
        Lambda2 = new ComposableLambda(2130016706,
                PreviewSlotLambda.PreviewSlot9, false);
    }
}
