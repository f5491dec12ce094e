package ui.compose2;

public abstract class Colors {
    public static final a0.d_2 primaryStyle;
    public static final a0.d_2 secondaryStyle;

    static {
        // Each style pairs a fixed key with one of the shared ComposableFunction instances. Both
        // styles are created with the flag set to false.
        int i5 = -578156900;
        final boolean trackedValues = false;
        ComposableFunction composableFunction = ComposableFunction.PADDING;
        primaryStyle = new a0.d_2(i5, composableFunction, trackedValues);
        int i3 = -1424369915;
        ComposableFunction composableFunction2 = ComposableFunction.TINT;
        secondaryStyle = new a0.d_2(i3, composableFunction2, trackedValues);
    }
}
