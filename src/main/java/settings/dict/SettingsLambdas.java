/*
 * Creates, once at class initialisation, one ComposableLambda for each of the ten shared
 * ComposableLambdaProvider instances, each under its own fixed key. It exposes them as static
 * fields, which PersonalDictsPreferences uses as divider and spacer content.
 */
package settings.dict;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static members; reading any field runs the static block first.
 */
public abstract class SettingsLambdas {
    public static final ComposableLambda lambdaActionRow;
    public static final ComposableLambda lambdaDialogRow;
    public static final ComposableLambda lambdaDictRow;
    public static final ComposableLambda lambdaDividerRow;
    public static final ComposableLambda lambdaFooterRow;
    public static final ComposableLambda lambdaHeader;
    public static final ComposableLambda lambdaInfoRow;
    public static final ComposableLambda lambdaListRow;
    public static final ComposableLambda lambdaSectionTitle;
    public static final ComposableLambda lambdaSwitchRow;

    static {
        // Reading ComposableLambdaProvider fields starts that class's own static setup first, so
        // every provider exists before it is wrapped; false marks each instance as untracked.
        ComposableLambdaProvider composableLambdaProvider = ComposableLambdaProvider.topBarLambda;
        lambdaHeader = ComposableLambdaKt.composableLambdaInstance(-103632274, false, composableLambdaProvider);
        ComposableLambdaProvider composableLambdaProvider2 = ComposableLambdaProvider.dialogLambda;
        lambdaSectionTitle = ComposableLambdaKt.composableLambdaInstance(903437484, false, composableLambdaProvider2);
        ComposableLambdaProvider composableLambdaProvider3 = ComposableLambdaProvider.footerLambda;
        // Field and provider names differ: lambdaSwitchRow wraps footerLambda (index 3, a
        // divider), and lambdaListRow wraps switchLambda (index 7, a sized slot).
        lambdaSwitchRow = ComposableLambdaKt.composableLambdaInstance(-1289174838, false, composableLambdaProvider3);
        ComposableLambdaProvider composableLambdaProvider4 = ComposableLambdaProvider.iconLambda;
        lambdaDictRow = ComposableLambdaKt.composableLambdaInstance(1910507242, false, composableLambdaProvider4);
        ComposableLambdaProvider composableLambdaProvider5 = ComposableLambdaProvider.dividerLambda;
        lambdaDialogRow = ComposableLambdaKt.composableLambdaInstance(7774771, false, composableLambdaProvider5);
        ComposableLambdaProvider composableLambdaProvider6 = ComposableLambdaProvider.listLambda;
        lambdaInfoRow = ComposableLambdaKt.composableLambdaInstance(-1377390296, false, composableLambdaProvider6);
        ComposableLambdaProvider composableLambdaProvider7 = ComposableLambdaProvider.switchLambda;
        lambdaListRow = ComposableLambdaKt.composableLambdaInstance(-370320538, false, composableLambdaProvider7);
        ComposableLambdaProvider composableLambdaProvider8 = ComposableLambdaProvider.clearLambda;
        lambdaFooterRow = ComposableLambdaKt.composableLambdaInstance(1953959788, false, composableLambdaProvider8);
        // lambdaActionRow wraps index 9, which takes the provider's default branch and draws the
        // cancel text; lambdaDividerRow wraps index 1, which draws text.
        ComposableLambdaProvider composableLambdaProvider9 = ComposableLambdaProvider.cancelLambda;
        lambdaActionRow = ComposableLambdaKt.composableLambdaInstance(-1756712000, false, composableLambdaProvider9);
        ComposableLambdaProvider composableLambdaProvider10 = ComposableLambdaProvider.contentLambda;
        lambdaDividerRow = ComposableLambdaKt.composableLambdaInstance(-556823501, false, composableLambdaProvider10);
    }
}
