package app.compose.state;

import composable.ComposableLambda;

/**
 * Wraps PreviewSlot19 to PreviewSlot26 in order: Lambda1 is a spacer, Lambda2 the k_2.h slot, and
 * Lambda3 to Lambda8 are dividers. Slots 27 to 29 are not wrapped here.
 */
public abstract class ScreenLambdaGroupE {

    public static final ComposableLambda Lambda1;
    public static final ComposableLambda Lambda2;
    public static final ComposableLambda Lambda3;
    public static final ComposableLambda Lambda4;
    public static final ComposableLambda Lambda5;
    public static final ComposableLambda Lambda6;
    public static final ComposableLambda Lambda7;
    public static final ComposableLambda Lambda8;

    static {
        Lambda1 = new ComposableLambda(193999247,
                PreviewSlotLambda.PreviewSlot19, false);
        Lambda2 = new ComposableLambda(325230200,
                PreviewSlotLambda.PreviewSlot20, false);
        Lambda3 = new ComposableLambda(-2068220972,
                PreviewSlotLambda.PreviewSlot21, false);
        Lambda4 = new ComposableLambda(2089013148,
                PreviewSlotLambda.PreviewSlot22, false);
        Lambda5 = new ComposableLambda(-1705751590,
                PreviewSlotLambda.PreviewSlot23, false);
        Lambda6 = new ComposableLambda(1985766361,
                PreviewSlotLambda.PreviewSlot24, false);
        Lambda7 = new ComposableLambda(-1205549032,
                PreviewSlotLambda.PreviewSlot25, false);
        Lambda8 = new ComposableLambda(1305980982,
                PreviewSlotLambda.PreviewSlot26, false);
    }
}
