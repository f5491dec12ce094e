package app.flags;

import composable.ComposableLambda;

/**
 * One lambda per fixed section, built once during class initialization. They all wrap shared
 * singletons, so reusing them across screens relies on those singletons holding no state.
 */
public abstract class FlagPreviewLambdas {
    public static final ComposableLambda resetLambda;
    public static final ComposableLambda booleanFlagsLambda;
    public static final ComposableLambda floatFlagsLambda;
    public static final ComposableLambda integerFlagsLambda;
    public static final ComposableLambda longFlagsLambda;
    public static final ComposableLambda stringFlagsLambda;
    public static final ComposableLambda paddingStartLambda;
    public static final ComposableLambda paddingEndLambda;
    public static final ComposableLambda cacheLambda;
    public static final ComposableLambda lastEditedLambda;

    static {
        // Each lambda has its own constant number paired with one section. Keep the numbers
        // distinct and the pairings fixed when adding one. All of these pass false, while the
        // per-row lambdas in FlagGroupsContent pass true.
        ResetPreview resetPreview = ResetPreview.instance;
        resetLambda = new ComposableLambda(106885998, resetPreview, false);
        FlagSection booleanSection = FlagSection.booleans;
        booleanFlagsLambda = new ComposableLambda(420314231, booleanSection, false);
        FlagSection floatSection = FlagSection.floats;
        floatFlagsLambda = new ComposableLambda(-460234410, floatSection, false);
        FlagSection integerSection = FlagSection.integers;
        integerFlagsLambda = new ComposableLambda(-1340783051, integerSection, false);
        FlagSection longSection = FlagSection.longs;
        longFlagsLambda = new ComposableLambda(2073635604, longSection, false);
        FlagSection stringSection = FlagSection.strings;
        stringFlagsLambda = new ComposableLambda(1193086963, stringSection, false);
        FlagSection spacingSection = FlagSection.spacing;
        // paddingStartLambda and paddingEndLambda wrap spacing and spacingBottom, which draw
        // identical spacers.
        paddingStartLambda = new ComposableLambda(-165686647, spacingSection, false);
        FlagSection spacingBottomSection = FlagSection.spacingBottom;
        paddingEndLambda = new ComposableLambda(-630652046, spacingBottomSection, false);
        FlagSection cacheSection = FlagSection.cacheClearing;
        cacheLambda = new ComposableLambda(-1511200687, cacheSection, false);
        FlagSection lastEditedSection = FlagSection.lastEdited;
        lastEditedLambda = new ComposableLambda(386122694, lastEditedSection, false);
    }
}
