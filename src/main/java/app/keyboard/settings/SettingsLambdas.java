/*
 * Builds six composable lambdas once, at class load. Each wraps one SettingsPreviewLambda
 * singleton with its own fixed int key and false as the second argument. VoicePreferenceGroup
 * passes these shared instances to its divider and spacer list items rather than creating new
 * ones.
 */
package app.keyboard.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable contents of the divider and spacer items in the voice settings list.
public abstract class SettingsLambdas {
    public static final ComposableLambdaImpl DIVIDER_1;
    public static final ComposableLambdaImpl SPACER_1;
    public static final ComposableLambdaImpl DIVIDER_2;
    public static final ComposableLambdaImpl DIVIDER_3;
    public static final ComposableLambdaImpl SPACER_2;
    public static final ComposableLambdaImpl SPACER_3;

    static {
        SettingsPreviewLambda divider1 = SettingsPreviewLambda.KIND_ZERO;
        DIVIDER_1 = new ComposableLambdaImpl(456080963, false, divider1);

        SettingsPreviewLambda spacer1 = SettingsPreviewLambda.KIND_ONE;
        SPACER_1 = new ComposableLambdaImpl(49057477, false, spacer1);

        SettingsPreviewLambda divider2 = SettingsPreviewLambda.KIND_TWO;
        DIVIDER_2 = new ComposableLambdaImpl(-357966009, false, divider2);

        SettingsPreviewLambda divider3 = SettingsPreviewLambda.KIND_THREE;
        DIVIDER_3 = new ComposableLambdaImpl(-764989495, false, divider3);

        SettingsPreviewLambda spacer2 = SettingsPreviewLambda.KIND_FOUR;
        SPACER_2 = new ComposableLambdaImpl(-1172012981, false, spacer2);

        // SPACER_3 wraps kind 5, which draws a ThemeDataHolder built from the resolved theme
        // rather than a sized modifier like kinds 1 and 4.
        SettingsPreviewLambda spacer3 = SettingsPreviewLambda.KIND_FIVE;
        SPACER_3 = new ComposableLambdaImpl(-1511844859, false, spacer3);
    }
}
