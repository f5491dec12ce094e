package app.compose.state;

import composable.ComposableLambda;

/**
 * Holds seven ComposableLambda wrappers around PreviewSlot0 to PreviewSlot6, in order: Lambda1 is
 * the k_2.h slot and the rest are dividers.
 */
public abstract class ScreenLambdaGroupA {

    public static final ComposableLambda Lambda1;
    public static final ComposableLambda Lambda2;
    public static final ComposableLambda Lambda3;
    public static final ComposableLambda Lambda4;
    public static final ComposableLambda Lambda5;
    public static final ComposableLambda Lambda6;
    public static final ComposableLambda Lambda7;

    static {
        // Each wrapper gets its own fixed int key and false. No two lambdas across these groups
        // share a key.
        Lambda1 = new ComposableLambda(1291038798,
                PreviewSlotLambda.PreviewSlot0, false);
        Lambda2 = new ComposableLambda(935139862,
                PreviewSlotLambda.PreviewSlot1, false);
        Lambda3 = new ComposableLambda(-1944690925,
                PreviewSlotLambda.PreviewSlot2, false);
        Lambda4 = new ComposableLambda(-245942980,
                PreviewSlotLambda.PreviewSlot3, false);
        Lambda5 = new ComposableLambda(178795268,
                PreviewSlotLambda.PreviewSlot4, false);
        Lambda6 = new ComposableLambda(445969090,
                PreviewSlotLambda.PreviewSlot5, false);
        Lambda7 = new ComposableLambda(-2085786733,
                PreviewSlotLambda.PreviewSlot6, false);
    }
}
