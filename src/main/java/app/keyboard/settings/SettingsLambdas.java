package app.keyboard.settings;

import app.compose.ComposableLambda;

// Composable contents of the divider and spacer items in the voice settings list.
public abstract class SettingsLambdas {
    /**
     * Each field wraps one shared SettingsPreviewLambda instance under its own integer key, and
     * the six keys are all distinct.
     */
    public static final ComposableLambda DIVIDER_1;
    public static final ComposableLambda SPACER_1;
    public static final ComposableLambda DIVIDER_2;
    public static final ComposableLambda DIVIDER_3;
    public static final ComposableLambda SPACER_2;
    public static final ComposableLambda SPACER_3;

    static {
        // Reading KIND_ZERO first runs SettingsPreviewLambda's static initialisation, so all six
        // kinds exist before any wrapper is built.
        SettingsPreviewLambda divider1 = SettingsPreviewLambda.KIND_ZERO;
        DIVIDER_1 = new ComposableLambda(456080963, divider1, false);

        SettingsPreviewLambda spacer1 = SettingsPreviewLambda.KIND_ONE;
        SPACER_1 = new ComposableLambda(49057477, spacer1, false);

        SettingsPreviewLambda divider2 = SettingsPreviewLambda.KIND_TWO;
        DIVIDER_2 = new ComposableLambda(-357966009, divider2, false);

        SettingsPreviewLambda divider3 = SettingsPreviewLambda.KIND_THREE;
        DIVIDER_3 = new ComposableLambda(-764989495, divider3, false);

        SettingsPreviewLambda spacer2 = SettingsPreviewLambda.KIND_FOUR;
        SPACER_2 = new ComposableLambda(-1172012981, spacer2, false);

        SettingsPreviewLambda spacer3 = SettingsPreviewLambda.KIND_FIVE;
        SPACER_3 = new ComposableLambda(-1511844859, spacer3, false);
    }
}
