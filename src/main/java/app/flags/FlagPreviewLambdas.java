/*
 * Builds the shared composable lambdas once, at class initialization: the reset icon, the five
 * type headers, three spacer rows and the last-edited header. Each one wraps a singleton, either
 * ResetPreview or a FlagSection constant, in a ComposableLambdaImpl with a fixed key and tracked
 * set to false, so every caller reuses the same objects.
 */
package app.flags;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FlagPreviewLambdas {
    public static final ComposableLambdaImpl resetLambda;
    public static final ComposableLambdaImpl booleanFlagsLambda;
    public static final ComposableLambdaImpl floatFlagsLambda;
    public static final ComposableLambdaImpl integerFlagsLambda;
    public static final ComposableLambdaImpl longFlagsLambda;
    public static final ComposableLambdaImpl stringFlagsLambda;
    public static final ComposableLambdaImpl paddingStartLambda;
    public static final ComposableLambdaImpl paddingEndLambda;
    public static final ComposableLambdaImpl cacheLambda;
    public static final ComposableLambdaImpl lastEditedLambda;

    static {
        ResetPreview resetPreview = ResetPreview.instance;
        resetLambda = new ComposableLambdaImpl(106885998, false, resetPreview);
        FlagSection booleanSection = FlagSection.booleans;
        booleanFlagsLambda = new ComposableLambdaImpl(420314231, false, booleanSection);
        FlagSection floatSection = FlagSection.floats;
        floatFlagsLambda = new ComposableLambdaImpl(-460234410, false, floatSection);
        FlagSection integerSection = FlagSection.integers;
        integerFlagsLambda = new ComposableLambdaImpl(-1340783051, false, integerSection);
        FlagSection longSection = FlagSection.longs;
        longFlagsLambda = new ComposableLambdaImpl(2073635604, false, longSection);
        FlagSection stringSection = FlagSection.strings;
        stringFlagsLambda = new ComposableLambdaImpl(1193086963, false, stringSection);
        FlagSection spacingSection = FlagSection.spacing;
        // The paddingStart, paddingEnd and cache lambdas wrap FlagSection indexes 6, 7 and 8.
        paddingStartLambda = new ComposableLambdaImpl(-165686647, false, spacingSection);
        FlagSection spacingBottomSection = FlagSection.spacingBottom;
        paddingEndLambda = new ComposableLambdaImpl(-630652046, false, spacingBottomSection);
        FlagSection cacheSection = FlagSection.cacheClearing;
        cacheLambda = new ComposableLambdaImpl(-1511200687, false, cacheSection);
        FlagSection lastEditedSection = FlagSection.lastEdited;
        lastEditedLambda = new ComposableLambdaImpl(386122694, false, lastEditedSection);
    }
}
