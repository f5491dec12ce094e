package app.compose.state;

import runtime.ComposableLambda;

// -- Composable lambda singletons ---------------------------------------------------
public abstract class ToolbarLambdas {
    /**
     * Uses PreviewVariant indices 6 to 10 in order, so toolbarSlot0 draws the swatch and
     * toolbarSlot1 the uppercase label.
     */
    public static final ComposableLambda toolbarSlot0 = new ComposableLambda(-1134442509, PreviewVariant.PreviewPadded, false);
    public static final ComposableLambda toolbarSlot1 = new ComposableLambda(1241971562, PreviewVariant.PreviewError, false);
    public static final ComposableLambda toolbarSlot2 = new ComposableLambda(1371836140, PreviewVariant.PreviewEmpty, false);
    public static final ComposableLambda toolbarSlot3 = new ComposableLambda(1835926670, PreviewVariant.PreviewDark, false);
    public static final ComposableLambda toolbarSlot4 = new ComposableLambda(1501700718, PreviewVariant.PreviewLight, false);

}
