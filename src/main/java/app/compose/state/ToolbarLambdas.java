/*
 * Exposes five static composable lambdas created once at class load, each wrapping one of
 * PreviewVariant's indices 6 to 10 under its own integer key. Slot 0 gets the swatch content and
 * slot 1 the string-resource content, while slots 2 to 4 get the theme sample content.
 */
package app.compose.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// -- Composable lambda singletons ---------------------------------------------------
public abstract class ToolbarLambdas {
    public static final ComposableLambdaImpl toolbarSlot0 = new ComposableLambdaImpl(-1134442509, false, PreviewVariant.PreviewPadded);
    public static final ComposableLambdaImpl toolbarSlot1 = new ComposableLambdaImpl(1241971562, false, PreviewVariant.PreviewError);
    public static final ComposableLambdaImpl toolbarSlot2 = new ComposableLambdaImpl(1371836140, false, PreviewVariant.PreviewEmpty);
    public static final ComposableLambdaImpl toolbarSlot3 = new ComposableLambdaImpl(1835926670, false, PreviewVariant.PreviewDark);
    public static final ComposableLambdaImpl toolbarSlot4 = new ComposableLambdaImpl(1501700718, false, PreviewVariant.PreviewLight);

}
