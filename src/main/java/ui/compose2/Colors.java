package ui.compose2;

public abstract class Colors {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryStyle;

    static {
        // Each style pairs a fixed key with one of the shared ComposableFunction instances. Both
        // styles are created with the flag set to false.
        int i5 = -578156900;
        final boolean trackedValues = false;
        ComposableFunction composableFunction = ComposableFunction.PADDING;
        primaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(i5, trackedValues, composableFunction);
        int i3 = -1424369915;
        ComposableFunction composableFunction2 = ComposableFunction.TINT;
        secondaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(i3, trackedValues, composableFunction2);
    }

    /*
     * The same two items under the names the keyboard's element list uses: the top spacer (a
     * dimension-high Spacer) and the bottom spacer (padded by the theme's window insets).
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topSpacer = primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bottomSpacer = secondaryStyle;
}
