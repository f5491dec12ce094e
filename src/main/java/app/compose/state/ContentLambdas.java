/*
 * Exposes nine static composable lambdas that are built once at class load. Each pairs a fixed
 * integer key with a stateless content object, so callers reuse the same instance instead of
 * allocating one per composition.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// -- Content slot lambdas -----------------------------------------------------------
public abstract class ContentLambdas {
    public static final ComposableLambdaImpl slotLambda0 = new ComposableLambdaImpl(1706555803, false, PreviewSlotLambda.PreviewSlot27);
    public static final ComposableLambdaImpl slotLambda1 = new ComposableLambdaImpl(1318721348, false, PreviewSlotLambda.PreviewSlot28);
    public static final ComposableLambdaImpl slotLambda2 = new ComposableLambdaImpl(1465575840, false, PreviewSlotLambda.PreviewSlot29);
    /**
     * Slots 3 to 8 reuse PreviewVariant indices 0 to 5, each of which makes the same theme sample
     * call; slots 0 to 2 delegate to PreviewSlotLambda instead.
     */
    public static final ComposableLambdaImpl slotLambda3 = new ComposableLambdaImpl(953887592, false, PreviewVariant.PreviewDefault);
    public static final ComposableLambdaImpl slotLambda4 = new ComposableLambdaImpl(681832998, false, PreviewVariant.PreviewCompact);
    public static final ComposableLambdaImpl slotLambda5 = new ComposableLambdaImpl(1988712293, false, PreviewVariant.PreviewWide);
    public static final ComposableLambdaImpl slotLambda6 = new ComposableLambdaImpl(409778404, false, PreviewVariant.PreviewDense);
    public static final ComposableLambdaImpl slotLambda7 = new ComposableLambdaImpl(1818923906, false, PreviewVariant.PreviewSpaced);
    public static final ComposableLambdaImpl slotLambda8 = new ComposableLambdaImpl(-1975840832, false, PreviewVariant.PreviewLoading);

}
