/*
 * Fills the debug settings LazyColumn with one item per setting, places a divider after every row
 * except the last, and ends with two spacers. The constructor stores the row actions plus, for
 * each editable setting, a MutableState and a Function1 pair. invoke wraps each of these in a
 * content lambda and registers it with LazyListScope.item under a string key and a content type.
 * Text rows are drawn by DebugSettingsComposable or DictionaryContentSlots, switch and text-field
 * rows by SettingsItemContent2, and the swipe recorder by ContentLambda. Dividers, spacers and
 * three rows without captured state reuse static lambdas from IntervalPayload. Nothing is drawn
 * here: the LazyColumn calls the registered lambdas later, and only for rows it actually composes.
 */
package app.compose;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

import app.keyboard.compose.ContentLambda;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import quad.Quad;

import keyboard.settings.SettingsItemContent2;

/**
 * Acts as the LazyListScope receiver lambda for the LazyColumn. Every field is captured once at
 * construction and read again on each invoke, so a new instance is needed to point a row at
 * different state.
 */
public final class DebugSettingsScreen implements Function1 {
    /**
     * Each action field is passed to a DebugSettingsComposable whose variant fixes the row drawn:
     * variant 4 for expFlags and variant 7 for dumpSwipeCurve.
     */
    public final Callback $expFlagsAction;
    public final Callback $dumpSwipeCurveAction;
    /**
     * Editable settings come in pairs of a MutableState ending in Changed and a Function1 ending
     * in Value. invoke passes the Value member first and the Changed member second to
     * SettingsItemContent2, the reverse of the constructor order, so keep that order when adding a
     * setting.
     */
    public final MutableState $testIdsChanged$delegate;
    public final Function1 $testIdsValue$delegate;
    public final MutableState $drawHitboxChanged$delegate;
    public final Function1 $drawHitboxValue$delegate;
    public final MutableState $tapModelVisualizationChanged$delegate;
    public final Function1 $tapModelVisualizationValue$delegate;
    public final MutableState $tapModelResolutionChanged$delegate;
    public final Function1 $tapModelResolutionValue$delegate;
    public final MutableState $numOfCpusChanged$delegate;
    public final Function1 $numOfCpusValue$delegate;
    public final MutableState $showRateBarChanged$delegate;
    public final Function1 $showRateBarValue$delegate;
    public final MutableState $showAiFixJaldaTorChanged$delegate;
    public final Function1 $showAiFixJaldaTorValue$delegate;
    /**
     * These three copy actions feed DebugSettingsComposable variants 0, 1 and 2, in declaration
     * order.
     */
    public final Callback $copyDeviceIdAction;
    public final Callback $copyUuidAction;
    public final Callback $copySpeechkitUuidAction;
    public final MutableState $abtFirstTimeoutChanged$delegate;
    public final Function1 $abtFirstTimeoutValue$delegate;
    public final MutableState $abtPeriodicTimeoutChanged$delegate;
    public final Function1 $abtPeriodicTimeoutValue$delegate;
    /**
     * Feeds variant 3, which draws the version_history row.
     */
    public final Callback $versionHistoryAction;
    public final MutableState $enableTagsColorizationChanged$delegate;
    public final Function1 $enableTagsColorizationValue$delegate;
    public final MutableState $dictionaryConfigUrlChanged$delegate;
    public final Function1 $dictionaryConfigUrlValue$delegate;
    public final MutableState $uniproxyUrlChanged$delegate;
    public final Function1 $uniproxyUrlValue$delegate;
    public final MutableState $dictionaryConfigNameChanged$delegate;
    public final Function1 $dictionaryConfigNameValue$delegate;
    public final MutableState $keyboardConfigFilenameChanged$delegate;
    public final Function1 $keyboardConfigFilenameValue$delegate;
    public final MutableState $keyboardConfigUrlChanged$delegate;
    public final Function1 $keyboardConfigUrlValue$delegate;
    public final MutableState $trackingTestModeChanged$delegate;
    public final Function1 $trackingTestModeValue$delegate;
    public final MutableState $suggestStatisticsLoggingChanged$delegate;
    public final Function1 $suggestStatisticsLoggingValue$delegate;
    public final MutableState $lifecycleLoggingChanged$delegate;
    public final Function1 $lifecycleLoggingValue$delegate;
    public final MutableState $hideLauncherIconChanged$delegate;
    public final Function1 $hideLauncherIconValue$delegate;
    /**
     * Feeds variant 5 for the reset_hide_launcher_icon row.
     */
    public final Callback $resetHideLauncherIconAction;
    public final MutableState $useYsDisplayFontChanged$delegate;
    public final Function1 $useYsDisplayFontValue$delegate;
    /**
     * Feeds variant 6 for the send_periodic_statistics row.
     */
    public final Callback $sendPeriodicStatisticsAction;
    /**
     * A Quad rather than a Callback, because DictionaryContentSlots takes this type for the
     * distribution_info row.
     */
    public final Quad $distributionInfoAction;
    /**
     * Feeds variant 8 for the reset_all_dicts row.
     */
    public final Callback $resetAllDictsAction;
    /**
     * The swipe recorder is the only row given two values together: this Function2 and the
     * Callback below. Both are passed to ContentLambda variant 5.
     */
    public final Function2 $swipeRecorderCallback;
    public final Callback $swipeRecorderAction;
    /**
     * The last pair belongs to the final keyed row, auto_dump_swipe_curve, which has no divider
     * after it.
     */
    public final MutableState $autoDumpSwipeCurveChanged$delegate;
    public final Function1 $autoDumpSwipeCurveValue$delegate;

    /**
     * Arguments are stored in the order the fields are declared, with no checks. Each Changed
     * state comes before its Value function, as the fields do.
     */
    public DebugSettingsScreen(Callback expFlagsAction, Callback dumpSwipeCurveAction, MutableState testIdsChanged, Function1 testIdsValue, MutableState drawHitboxChanged, Function1 drawHitboxValue, MutableState tapModelVisualizationChanged, Function1 tapModelVisualizationValue, MutableState tapModelResolutionChanged, Function1 tapModelResolutionValue, MutableState numOfCpusChanged, Function1 numOfCpusValue, MutableState showRateBarChanged, Function1 showRateBarValue, MutableState showAiFixJaldaTorChanged, Function1 showAiFixJaldaTorValue, Callback copyDeviceIdAction, Callback copyUuidAction, Callback copySpeechkitUuidAction, MutableState abtFirstTimeoutChanged, Function1 abtFirstTimeoutValue, MutableState abtPeriodicTimeoutChanged, Function1 abtPeriodicTimeoutValue, Callback versionHistoryAction, MutableState enableTagsColorizationChanged, Function1 enableTagsColorizationValue, MutableState dictionaryConfigUrlChanged, Function1 dictionaryConfigUrlValue, MutableState uniproxyUrlChanged, Function1 uniproxyUrlValue, MutableState dictionaryConfigNameChanged, Function1 dictionaryConfigNameValue, MutableState keyboardConfigFilenameChanged, Function1 keyboardConfigFilenameValue, MutableState keyboardConfigUrlChanged, Function1 keyboardConfigUrlValue, MutableState trackingTestModeChanged, Function1 trackingTestModeValue, MutableState suggestStatisticsLoggingChanged, Function1 suggestStatisticsLoggingValue, MutableState lifecycleLoggingChanged, Function1 lifecycleLoggingValue, MutableState hideLauncherIconChanged, Function1 hideLauncherIconValue, Callback resetHideLauncherIconAction, MutableState useYsDisplayFontChanged, Function1 useYsDisplayFontValue, Callback sendPeriodicStatisticsAction, Quad distributionInfoAction, Callback resetAllDictsAction, Function2 swipeRecorderCallback, Callback swipeRecorderAction, MutableState autoDumpSwipeCurveChanged, Function1 autoDumpSwipeCurveValue) {
        this.$expFlagsAction = expFlagsAction;
        this.$dumpSwipeCurveAction = dumpSwipeCurveAction;
        this.$testIdsChanged$delegate = testIdsChanged;
        this.$testIdsValue$delegate = testIdsValue;
        this.$drawHitboxChanged$delegate = drawHitboxChanged;
        this.$drawHitboxValue$delegate = drawHitboxValue;
        this.$tapModelVisualizationChanged$delegate = tapModelVisualizationChanged;
        this.$tapModelVisualizationValue$delegate = tapModelVisualizationValue;
        this.$tapModelResolutionChanged$delegate = tapModelResolutionChanged;
        this.$tapModelResolutionValue$delegate = tapModelResolutionValue;
        this.$numOfCpusChanged$delegate = numOfCpusChanged;
        this.$numOfCpusValue$delegate = numOfCpusValue;
        this.$showRateBarChanged$delegate = showRateBarChanged;
        this.$showRateBarValue$delegate = showRateBarValue;
        this.$showAiFixJaldaTorChanged$delegate = showAiFixJaldaTorChanged;
        this.$showAiFixJaldaTorValue$delegate = showAiFixJaldaTorValue;
        this.$copyDeviceIdAction = copyDeviceIdAction;
        this.$copyUuidAction = copyUuidAction;
        this.$copySpeechkitUuidAction = copySpeechkitUuidAction;
        this.$abtFirstTimeoutChanged$delegate = abtFirstTimeoutChanged;
        this.$abtFirstTimeoutValue$delegate = abtFirstTimeoutValue;
        this.$abtPeriodicTimeoutChanged$delegate = abtPeriodicTimeoutChanged;
        this.$abtPeriodicTimeoutValue$delegate = abtPeriodicTimeoutValue;
        this.$versionHistoryAction = versionHistoryAction;
        this.$enableTagsColorizationChanged$delegate = enableTagsColorizationChanged;
        this.$enableTagsColorizationValue$delegate = enableTagsColorizationValue;
        this.$dictionaryConfigUrlChanged$delegate = dictionaryConfigUrlChanged;
        this.$dictionaryConfigUrlValue$delegate = dictionaryConfigUrlValue;
        this.$uniproxyUrlChanged$delegate = uniproxyUrlChanged;
        this.$uniproxyUrlValue$delegate = uniproxyUrlValue;
        this.$dictionaryConfigNameChanged$delegate = dictionaryConfigNameChanged;
        this.$dictionaryConfigNameValue$delegate = dictionaryConfigNameValue;
        this.$keyboardConfigFilenameChanged$delegate = keyboardConfigFilenameChanged;
        this.$keyboardConfigFilenameValue$delegate = keyboardConfigFilenameValue;
        this.$keyboardConfigUrlChanged$delegate = keyboardConfigUrlChanged;
        this.$keyboardConfigUrlValue$delegate = keyboardConfigUrlValue;
        this.$trackingTestModeChanged$delegate = trackingTestModeChanged;
        this.$trackingTestModeValue$delegate = trackingTestModeValue;
        this.$suggestStatisticsLoggingChanged$delegate = suggestStatisticsLoggingChanged;
        this.$suggestStatisticsLoggingValue$delegate = suggestStatisticsLoggingValue;
        this.$lifecycleLoggingChanged$delegate = lifecycleLoggingChanged;
        this.$lifecycleLoggingValue$delegate = lifecycleLoggingValue;
        this.$hideLauncherIconChanged$delegate = hideLauncherIconChanged;
        this.$hideLauncherIconValue$delegate = hideLauncherIconValue;
        this.$resetHideLauncherIconAction = resetHideLauncherIconAction;
        this.$useYsDisplayFontChanged$delegate = useYsDisplayFontChanged;
        this.$useYsDisplayFontValue$delegate = useYsDisplayFontValue;
        this.$sendPeriodicStatisticsAction = sendPeriodicStatisticsAction;
        this.$distributionInfoAction = distributionInfoAction;
        this.$resetAllDictsAction = resetAllDictsAction;
        this.$swipeRecorderCallback = swipeRecorderCallback;
        this.$swipeRecorderAction = swipeRecorderAction;
        this.$autoDumpSwipeCurveChanged$delegate = autoDumpSwipeCurveChanged;
        this.$autoDumpSwipeCurveValue$delegate = autoDumpSwipeCurveValue;
    }

    /**
     * Runs each time the LazyColumn rebuilds its item list. Every call creates new lambda objects
     * for the rows that capture fields, while the IntervalPayload entries are the same objects
     * each time.
     */
    @Override
    public final Object invoke(Object obj) {
        // The order of the calls below is the order of rows on screen. The argument must be a
        // LazyListScope, or this cast throws ClassCastException. The method always returns
        // Unit.INSTANCE.
        LazyListScope LazyColumn = (LazyListScope) obj;
        // LazyColumn rejects duplicate keys, so every string key here must differ from the rest;
        // the 35 keyed rows all do. The content type lets LazyColumn reuse a composed row only for
        // another row of the same type, such as preference_with_text.
        LazyColumn.item("exp_flags", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(405150087, true, new DebugSettingsComposable(4, this.$expFlagsAction)));
        // Dividers pass a null key, so LazyColumn keys them by position. Each divider has its own
        // static lambda, but all share the divider content type, so they can be reused for one
        // another.
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.expFlagsDivider);
        // Variant 7 draws this row as a panel with sides TOP, directly under the first panel.
        LazyColumn.item("dump_last_swipe_curve", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(709399231, true, new DebugSettingsComposable(7, this.$dumpSwipeCurveAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.dumpSwipeCurveDivider);
        // In ComposableLambdaImpl, the first number is the key Compose uses for the lambda's
        // group, and true marks the lambda as tracked. Each row here uses a different key.
        // SettingsItemContent2 index 16 starts a run of indices from 16 to 22.
        LazyColumn.item("test_ids", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1339740351, true, new SettingsItemContent2(16, this.$testIdsValue$delegate, this.$testIdsChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.testIdsDivider);
        // Switch rows share the preference_with_switch content type. Index 17 is for draw_hitbox
        // and index 18 for the tap model visualization switch below.
        LazyColumn.item("draw_hitbox", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(906087363, true, new SettingsItemContent2(17, this.$drawHitboxValue$delegate, this.$drawHitboxChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.drawHitboxDivider);
        LazyColumn.item("enable_tap_model_visualization", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1143052219, true, new SettingsItemContent2(18, this.$tapModelVisualizationValue$delegate, this.$tapModelVisualizationChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.tapModelVisualizationDivider);
        // The two numeric tap model fields use indices 19 and 20, with the
        // preference_with_text_field_in_dialog content type.
        LazyColumn.item("tap_model_visualization_resolution_dimension", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(997516864, true, new SettingsItemContent2(19, this.$tapModelResolutionValue$delegate, this.$tapModelResolutionChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.tapModelResolutionDivider);
        // The apostrophe in this key is plain string data. Changing the key gives the row a new
        // identity, so LazyColumn no longer matches it to the item it replaced.
        LazyColumn.item("num_of_CPU's_for_tap_model_visualization", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1051622718, true, new SettingsItemContent2(20, this.$numOfCpusValue$delegate, this.$numOfCpusChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.numOfCpusDivider);
        // Rows with no captured state, such as this export row, pass a static lambda from
        // IntervalPayload, so the same object is handed over on every invoke.
        LazyColumn.item("export_p13n_dictionaries", "preference_with_text", (kotlin.jvm.functions.Function3) IntervalPayload.exportDictionariesContent);
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.exportDictionariesDivider);
        LazyColumn.item("show_rate_bar", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-854934586, true, new SettingsItemContent2(21, this.$showRateBarValue$delegate, this.$showRateBarChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.showRateBarDivider);
        // Index 22 ends the run that began at 16. Later SettingsItemContent2 rows start again from
        // 2.
        LazyColumn.item("show_ai_fix_promo_bar", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1390893128, true, new SettingsItemContent2(22, this.$showAiFixJaldaTorValue$delegate, this.$showAiFixJaldaTorChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.showAiFixJaldaTorDivider);
        // The import row mirrors the export row: a static content lambda with a divider of its
        // own.
        LazyColumn.item("import_p13n_dictionaries", "preference_with_text", (kotlin.jvm.functions.Function3) IntervalPayload.importDictionariesContent);
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.importDictionariesDivider);
        // The copy rows use DebugSettingsComposable variants 0, 1 and 2 in that order. Each is
        // drawn with sides NONE and PreferenceTextContent indices 4, 5 and 6.
        LazyColumn.item("copy_deviceId_to_clipboard", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1546452129, true, new DebugSettingsComposable(0, this.$copyDeviceIdAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.copyDeviceIdDivider);
        LazyColumn.item("copy_UUID", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-502687453, true, new DebugSettingsComposable(1, this.$copyUuidAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.copyUuidDivider);
        LazyColumn.item("copy_speechkit_UUID", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1743140261, true, new DebugSettingsComposable(2, this.$copySpeechkitUuidAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.copySpeechkitUuidDivider);
        // SettingsItemContent2 indices restart at 2 here and rise by one for each such row, up to
        // 15 on the last row. The index of a new row therefore cannot be derived from its position
        // in the list.
        LazyColumn.item("abt_first_timeout", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-305999321, true, new SettingsItemContent2(2, this.$abtFirstTimeoutValue$delegate, this.$abtFirstTimeoutChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.abtFirstTimeoutDivider);
        LazyColumn.item("abt_periodic_timeout", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1898699262, true, new SettingsItemContent2(3, this.$abtPeriodicTimeoutValue$delegate, this.$abtPeriodicTimeoutChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.abtPeriodicTimeoutDivider);
        // Variant 3 sits between the two timeout fields, indices 2 and 3, and the colorization
        // switch, index 4.
        LazyColumn.item("version_history", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-150440320, true, new DebugSettingsComposable(3, this.$versionHistoryAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.versionHistoryDivider);
        LazyColumn.item("enable_tags_colorization", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(2095387394, true, new SettingsItemContent2(4, this.$enableTagsColorizationValue$delegate, this.$enableTagsColorizationChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.tagsColorizationDivider);
        // Five text-field rows follow in a row, with indices 5 to 9, each with its own Value and
        // Changed pair.
        LazyColumn.item("dictionary_config_url", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(46247812, true, new SettingsItemContent2(5, this.$dictionaryConfigUrlValue$delegate, this.$dictionaryConfigUrlChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.dictionaryConfigUrlDivider);
        LazyColumn.item("uniproxy_url", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-2002891770, true, new SettingsItemContent2(6, this.$uniproxyUrlValue$delegate, this.$uniproxyUrlChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.uniproxyUrlDivider);
        LazyColumn.item("dictionary_config_name", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(201806813, true, new SettingsItemContent2(7, this.$dictionaryConfigNameValue$delegate, this.$dictionaryConfigNameChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.dictionaryConfigNameDivider);
        LazyColumn.item("keyboard_config_filename", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1847332769, true, new SettingsItemContent2(8, this.$keyboardConfigFilenameValue$delegate, this.$keyboardConfigFilenameChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.keyboardConfigFilenameDivider);
        LazyColumn.item("keyboard_config_url", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(398494945, true, new SettingsItemContent2(9, this.$keyboardConfigUrlValue$delegate, this.$keyboardConfigUrlChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.keyboardConfigUrlDivider);
        // The three logging and tracking switches use indices 10, 11 and 12.
        LazyColumn.item("enable_tracking_send_service_test_mode", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1650644637, true, new SettingsItemContent2(10, this.$trackingTestModeValue$delegate, this.$trackingTestModeChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.trackingTestModeDivider);
        LazyColumn.item("enable_suggest_statistics_logging", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(595183077, true, new SettingsItemContent2(11, this.$suggestStatisticsLoggingValue$delegate, this.$suggestStatisticsLoggingChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.suggestStatisticsLoggingDivider);
        LazyColumn.item("enable_lifecycle_logging", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1495085636, true, new SettingsItemContent2(12, this.$lifecycleLoggingValue$delegate, this.$lifecycleLoggingChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.lifecycleLoggingDivider);
        // Index 13 is followed directly by the variant 5 action row, reset_hide_launcher_icon.
        LazyColumn.item("hide_launcher_icon", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(750742078, true, new SettingsItemContent2(13, this.$hideLauncherIconValue$delegate, this.$hideLauncherIconChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.hideLauncherIconDivider);
        LazyColumn.item("reset_hide_launcher_icon", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1298397504, true, new DebugSettingsComposable(5, this.$resetHideLauncherIconAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.resetHideLauncherIconDivider);
        // Index 14 is a switch row placed between two variant-driven text rows.
        LazyColumn.item("use_YS_display_font", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(947430210, true, new SettingsItemContent2(14, this.$useYsDisplayFontValue$delegate, this.$useYsDisplayFontChanged$delegate)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.ysDisplayFontDivider);
        // Variant 6 draws this row with sides NONE and PreferenceTextContent index 10.
        LazyColumn.item("send_periodic_statistics", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1101709372, true, new DebugSettingsComposable(6, this.$sendPeriodicStatisticsAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.sendPeriodicStatisticsDivider);
        // distribution_info is the only row built on DictionaryContentSlots, which receives the
        // Quad action with variant 0.
        LazyColumn.item("distribution_info", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1102989211, true, new DictionaryContentSlots(0, this.$distributionInfoAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.distributionInfoDivider);
        // Variant 8 draws this row with PreferenceTextContent index 11.
        LazyColumn.item("reset_all_dicts", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-946150371, true, new DebugSettingsComposable(8, this.$resetAllDictsAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.resetAllDictsDivider);
        // throw_exception is another static row from IntervalPayload, so no captured action is
        // passed.
        LazyColumn.item("throw_exception", "preference_with_text", (kotlin.jvm.functions.Function3) IntervalPayload.throwExceptionContent);
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.throwExceptionDivider);
        // The swipe recorder uses the text-field-in-dialog content type but is drawn by
        // ContentLambda variant 5, which gets both the Function2 and the Callback.
        LazyColumn.item("swipe_recorder", "preference_with_text_field_in_dialog", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-749462239, true, new ContentLambda(5, this.$swipeRecorderCallback, this.$swipeRecorderAction)));
        LazyColumn.item(null, "divider", (kotlin.jvm.functions.Function3) IntervalPayload.swipeRecorderDivider);
        // This last keyed row uses index 15 and has no divider after it. If a row is appended, put
        // a divider between them to keep the pattern.
        LazyColumn.item("auto_dump_swipe_curve", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1496365475, true, new SettingsItemContent2(15, this.$autoDumpSwipeCurveValue$delegate, this.$autoDumpSwipeCurveChanged$delegate)));
        // Two spacer items with null keys close the list. Both use the spacer content type, each
        // through its own static lambda.
        LazyColumn.item(null, "spacer", (kotlin.jvm.functions.Function3) IntervalPayload.firstSpacer);
        LazyColumn.item(null, "spacer", (kotlin.jvm.functions.Function3) IntervalPayload.secondSpacer);
        // The list is built only by the item calls above, so this return value carries nothing.
        return Unit.INSTANCE;
    }
}
