package app.compose.state;

import runtime.ComposableLambda;

// -- Content slot lambdas -----------------------------------------------------------
public abstract class ContentLambdas {
    /**
     * Each holder pairs a distinct int key with a content function. The first three take
     * PreviewSlotLambda content, and the rest take PreviewVariant indices 0 to 5 in order.
     */
    public static final ComposableLambda slotLambda0 = new ComposableLambda(1706555803, PreviewSlotLambda.PreviewSlot27, false);
    public static final ComposableLambda slotLambda1 = new ComposableLambda(1318721348, PreviewSlotLambda.PreviewSlot28, false);
    public static final ComposableLambda slotLambda2 = new ComposableLambda(1465575840, PreviewSlotLambda.PreviewSlot29, false);
    public static final ComposableLambda slotLambda3 = new ComposableLambda(953887592, PreviewVariant.PreviewDefault, false);
    public static final ComposableLambda slotLambda4 = new ComposableLambda(681832998, PreviewVariant.PreviewCompact, false);
    public static final ComposableLambda slotLambda5 = new ComposableLambda(1988712293, PreviewVariant.PreviewWide, false);
    public static final ComposableLambda slotLambda6 = new ComposableLambda(409778404, PreviewVariant.PreviewDense, false);
    public static final ComposableLambda slotLambda7 = new ComposableLambda(1818923906, PreviewVariant.PreviewSpaced, false);
    public static final ComposableLambda slotLambda8 = new ComposableLambda(-1975840832, PreviewVariant.PreviewLoading, false);

}
