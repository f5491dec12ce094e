package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.editor.compose.WindowInsetsSides;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;

/**
 * The debug settings list's prebuilt composable lambdas (DebugSettingsScreen hands them to
 * LazyListScope.item), each a ComposableLambdaImpl under its own key over a ComposableSingletons
 * instance: every divider row over a divider case, the export and import rows over the two
 * rounded-panel cases (which read icon and defaultIcon, the panels' buttons from
 * ImportExportSingletons), the throw-exception row over a panel of its own, and the two trailing
 * spacers over the 16 dp spacer case.
 */
public abstract class IntervalPayload {

    /** The panel content of the import row (ComposableSingletons case 4). */
    public static final ComposableLambdaImpl icon = new ComposableLambdaImpl(-37717529, false, ImportExportSingletons.instance0);
    /** The panel content of the export row (ComposableSingletons' default case). */
    public static final ComposableLambdaImpl defaultIcon = new ComposableLambdaImpl(-1544361684, false, ImportExportSingletons.instance2);
    private static final ComposableLambdaImpl throwExceptionIcon = new ComposableLambdaImpl(-96971504, false, ImportExportSingletons.instance1);
    public static final ComposableLambdaImpl expFlagsDivider = new ComposableLambdaImpl(641659681, false, ComposableSingletons.instance1);
    public static final ComposableLambdaImpl dumpSwipeCurveDivider = new ComposableLambdaImpl(1085232194, false, ComposableSingletons.instance2);
    public static final ComposableLambdaImpl testIdsDivider = new ComposableLambdaImpl(1931703137, false, ComposableSingletons.instance3);
    public static final ComposableLambdaImpl drawHitboxDivider = new ComposableLambdaImpl(-1553542897, false, ComposableSingletons.instance5);
    public static final ComposableLambdaImpl tapModelVisualizationDivider = new ComposableLambdaImpl(-1472821463, false, ComposableSingletons.instance6);
    public static final ComposableLambdaImpl tapModelResolutionDivider = new ComposableLambdaImpl(13502329, false, ComposableSingletons.instance7);
    public static final ComposableLambdaImpl numOfCpusDivider = new ComposableLambdaImpl(-1259208449, false, ComposableSingletons.instance8);
    public static final ComposableLambdaImpl exportDictionariesDivider = new ComposableLambdaImpl(-109901885, false, ComposableSingletons.instance9);
    public static final ComposableLambdaImpl showRateBarDivider = new ComposableLambdaImpl(1195499985, false, ComposableSingletons.instance10);
    public static final ComposableLambdaImpl showAiFixJaldaTorDivider = new ComposableLambdaImpl(-705023182, false, ComposableSingletons.instance11);
    public static final ComposableLambdaImpl importDictionariesDivider = new ComposableLambdaImpl(908269618, false, ComposableSingletons.instance12);
    public static final ComposableLambdaImpl copyDeviceIdDivider = new ComposableLambdaImpl(1484227685, false, ComposableSingletons.instance13);
    public static final ComposableLambdaImpl copyUuidDivider = new ComposableLambdaImpl(-777519621, false, ComposableSingletons.instance14);
    public static final ComposableLambdaImpl copySpeechkitUuidDivider = new ComposableLambdaImpl(349129997, false, ComposableSingletons.instance15);
    public static final ComposableLambdaImpl abtFirstTimeoutDivider = new ComposableLambdaImpl(1651540931, false, ComposableSingletons.instance16);
    public static final ComposableLambdaImpl abtPeriodicTimeoutDivider = new ComposableLambdaImpl(1024230808, false, ComposableSingletons.instance17);
    public static final ComposableLambdaImpl versionHistoryDivider = new ComposableLambdaImpl(-634891473, false, ComposableSingletons.instance18);
    public static final ComposableLambdaImpl tagsColorizationDivider = new ComposableLambdaImpl(-294340815, false, ComposableSingletons.instance19);
    public static final ComposableLambdaImpl dictionaryConfigUrlDivider = new ComposableLambdaImpl(839028528, false, ComposableSingletons.instance20);
    public static final ComposableLambdaImpl uniproxyUrlDivider = new ComposableLambdaImpl(-2009755210, false, ComposableSingletons.instance21);
    public static final ComposableLambdaImpl dictionaryConfigNameDivider = new ComposableLambdaImpl(12388936, false, ComposableSingletons.instance22);
    public static final ComposableLambdaImpl keyboardConfigFilenameDivider = new ComposableLambdaImpl(-1391618021, false, ComposableSingletons.instance23);
    public static final ComposableLambdaImpl keyboardConfigUrlDivider = new ComposableLambdaImpl(-941509631, false, ComposableSingletons.instance24);
    public static final ComposableLambdaImpl trackingTestModeDivider = new ComposableLambdaImpl(906906655, false, ComposableSingletons.instance25);
    public static final ComposableLambdaImpl suggestStatisticsLoggingDivider = new ComposableLambdaImpl(-238518221, false, ComposableSingletons.instance26);
    public static final ComposableLambdaImpl lifecycleLoggingDivider = new ComposableLambdaImpl(-819046250, false, ComposableSingletons.instance27);
    public static final ComposableLambdaImpl hideLauncherIconDivider = new ComposableLambdaImpl(1464174544, false, ComposableSingletons.instance28);
    public static final ComposableLambdaImpl resetHideLauncherIconDivider = new ComposableLambdaImpl(-1384100579, false, ComposableSingletons.instance1);
    public static final ComposableLambdaImpl ysDisplayFontDivider = new ComposableLambdaImpl(1869575120, false, ComposableSingletons.instance2);
    public static final ComposableLambdaImpl sendPeriodicStatisticsDivider = new ComposableLambdaImpl(1338933957, false, ComposableSingletons.instance3);
    public static final ComposableLambdaImpl distributionInfoDivider = new ComposableLambdaImpl(345302329, false, ComposableSingletons.instance5);
    public static final ComposableLambdaImpl resetAllDictsDivider = new ComposableLambdaImpl(-1300086468, false, ComposableSingletons.instance6);
    public static final ComposableLambdaImpl throwExceptionDivider = new ComposableLambdaImpl(1670553378, false, ComposableSingletons.instance7);
    public static final ComposableLambdaImpl swipeRecorderDivider = new ComposableLambdaImpl(1834602319, false, ComposableSingletons.instance8);
    public static final ComposableLambdaImpl exportDictionariesContent = new ComposableLambdaImpl(-832689885, false, ComposableSingletons.instance29);
    public static final ComposableLambdaImpl importDictionariesContent = new ComposableLambdaImpl(185481618, false, ComposableSingletons.instance4);
    /** Draws the throw-exception button in a rounded panel, as the export and import rows do. */
    public static final ComposableLambdaImpl throwExceptionContent = new ComposableLambdaImpl(947765378, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, obj, changed) -> {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0f, throwExceptionIcon, composer, 3120, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
    public static final ComposableLambdaImpl firstSpacer = new ComposableLambdaImpl(-2144365106, false, ComposableSingletons.instance0);
    public static final ComposableLambdaImpl secondSpacer = new ComposableLambdaImpl(-667997906, false, ComposableSingletons.instance0);
}
