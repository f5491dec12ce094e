package app.compose.state;

import composable.ComposableLambda;

/**
 * Wraps PreviewSlot10 to PreviewSlot18 in order: Lambda1 is a spacer, Lambda2 the k_2.h slot, and
 * the rest are dividers.
 */
public abstract class ScreenLambdaGroupD {

    public static final ComposableLambda Lambda1;
    public static final ComposableLambda Lambda2;
    public static final ComposableLambda Lambda3;
    public static final ComposableLambda Lambda4;
    public static final ComposableLambda Lambda5;
    public static final ComposableLambda Lambda6;
    public static final ComposableLambda Lambda7;
    public static final ComposableLambda Lambda8;
    public static final ComposableLambda Lambda9;

    static {
        // Reading PreviewSlotLambda fields here runs its static block first, so each wrapped slot
        // is already set when this block reads it.
        Lambda1 = new ComposableLambda(-1052591543,
                PreviewSlotLambda.PreviewSlot10, false);
        Lambda2 = new ComposableLambda(873506112,
                PreviewSlotLambda.PreviewSlot11, false);
        Lambda3 = new ComposableLambda(1698451556,
                PreviewSlotLambda.PreviewSlot12, false);
        Lambda4 = new ComposableLambda(688956316,
                PreviewSlotLambda.PreviewSlot13, false);
        Lambda5 = new ComposableLambda(461735326,
                PreviewSlotLambda.PreviewSlot14, false);
        Lambda6 = new ComposableLambda(-623820609,
                PreviewSlotLambda.PreviewSlot15, false);
        Lambda7 = new ComposableLambda(234514336,
                PreviewSlotLambda.PreviewSlot16, false);
        Lambda8 = new ComposableLambda(1226162626,
                PreviewSlotLambda.PreviewSlot17, false);
        Lambda9 = new ComposableLambda(1578819140,
                PreviewSlotLambda.PreviewSlot18, false);
    }
}
