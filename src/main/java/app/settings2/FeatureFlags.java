/*
 * Declares a catalogue of feature settings, each a public static final object of one of five kinds
 * (BooleanSetting, IntSetting, LongSetting, FloatSetting, StringSetting). Each is built from a
 * string key, a description text, a default value and extra arguments that depend on its kind. The
 * class keeps no per-instance state: the JVM assigns every static field once, in textual order,
 * when FeatureFlags is first initialized, so an initializer may name by simple name only the
 * fields declared above it. Some fields near the end are plain aliases of earlier ones, two hold
 * nested flag groups, and the last field, configLazy, is what getConfig reads.
 */
package app.settings2;

import core.ConfigLazy;
import app.prefs.SettingValidator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Final and built only from static members, so code reaches each setting as FeatureFlags.name. The
 * class declares no instance fields, so any instance of it carries no state.
 */
public final class FeatureFlags {

    /**
     * Assigned first, before any setting below exists. This works because the implicit constructor
     * runs no code that reads the static fields; a constructor that read them at this point would
     * see null. Nothing else in this class reads this field.
     */
    public static final FeatureFlags instance = new FeatureFlags();

    /**
     * Every BooleanSetting here has the same argument shape: key, description, primitive default,
     * three nullable Boolean extras, then a trailing int. Passing null is possible because the
     * extras are Boolean objects rather than primitives, and every non-null extra in this file is
     * Boolean.FALSE. ADDITIONAL_SUGGESTION further down is an alias of this object, so both names
     * read the same setting.
     */
    public static final BooleanSetting additionalSuggestion = new BooleanSetting(
            "a34n",
            "Additional suggestion at second position",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The default is true while the second extra is Boolean.FALSE. These are separate arguments,
     * so editing the default alone leaves the extra as it is.
     */
    public static final BooleanSetting aiAndClipboardNewDesign = new BooleanSetting(
            "ai_and_clipboard_new_design",
            "New card for ai and clipboard, also new diff colors",
            true,
            null,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * The non-null extra here sits in the first of the three slots, not the second as in
     * aiAndClipboardNewDesign. All three slots are positional and of the same type, so swapping
     * two of them still compiles; only the order tells them apart.
     */
    public static final BooleanSetting aiVerticalEnabled = new BooleanSetting(
            "a9t",
            "Enabled vertical with AI assistant",
            true,
            Boolean.FALSE,
            null,
            null,
            192
    );

    /**
     * Off by default with all three extras null, the most common BooleanSetting form in this file.
     * aiExtendTextOption below uses the same form.
     */
    public static final BooleanSetting aiDrawImageOption = new BooleanSetting(
            "a13w",
            "Show Draw Image option in AI assistant",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting aiExtendTextOption = new BooleanSetting(
            "a29n",
            "Show Extend Text option in AI assistant",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The first and second extras are both Boolean.FALSE and the default is already false, so
     * every non-null argument of this setting agrees on false.
     */
    public static final BooleanSetting improveTextButtonInSpeechRecognizer = new BooleanSetting(
            "a38r",
            "Show \"Improve text\" button in the Speech Recognizer",
            false,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * Default true with Boolean.FALSE in the first two extras. aiAssistantForSelection,
     * aiCongratulateInVertical and aiCongratulateInSuggestPanel use the same combination.
     */
    public static final BooleanSetting aiAssistantCompactDesign = new BooleanSetting(
            "ai_assistant_compact_design",
            "Show AI assistant in compact form without increase keyboard height",
            true,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * LongSetting and FloatSetting take five arguments: key, description, default, a nullable
     * SettingValidator and a trailing int. In every numeric setting in this file, a setting with a
     * validator passes 64 and a setting with a null validator passes 192; a new numeric setting
     * can follow that pairing. The key ends in _ms, so the 3000L default reads as 3 seconds.
     */
    public static final LongSetting aiCongratulateCollapseTimeoutMs = new LongSetting(
            "ai_assistant_congratulate_in_suggest_panel_collapse_timeout_ms",
            "Timeout for collapse AI congratulate button in suggest panel",
            3000L,
            new SettingValidator(4),
            64
    );

    /**
     * Same 3000 ms default as aiCongratulateCollapseTimeoutMs, but with its own validator built
     * with 5 instead of 4. Each validator in this file is a fresh object with a different int
     * argument.
     */
    public static final LongSetting aiFixButtonCollapseTimeoutMs = new LongSetting(
            "ai_assistant_ai_fix_button_in_suggest_panel_collapse_timeout_ms",
            "Timeout for collapse AI fix button in suggest panel",
            3000L,
            new SettingValidator(5),
            64
    );

    /**
     * Default false with no extras. It shares a key prefix with the collapse timeout above, but
     * nothing in this class links the two objects.
     */
    public static final BooleanSetting aiFixButtonExpandAlways = new BooleanSetting(
            "ai_assistant_ai_fix_button_in_suggest_panel_expand_always",
            "Show AI fix button in suggest panel expand always",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * Default 3000 ms. With defaults, the promo debounce below is 2000 ms longer (5000 − 3000) and
     * the UI-update debounce is 2800 ms shorter (3000 − 200).
     */
    public static final LongSetting aiFixRequestDebounceMs = new LongSetting(
            "ai_assistant_ai_fix_debounce_for_request_ms",
            "Debounce after that will be request for ai fix in suggest panel",
            3000L,
            new SettingValidator(6),
            64
    );

    /**
     * At 5000 ms, or 5 seconds, this is the largest of the three debounce defaults in this group
     * (3000, 5000, 200).
     */
    public static final LongSetting aiFixPromoDebounceMs = new LongSetting(
            "ai_assistant_ai_fix_debounce_for_promo_ms",
            "Debounce after that will be show promo for ai fix in suggest panel",
            5000L,
            new SettingValidator(7),
            64
    );

    /**
     * A 200 ms default, a fifth of a second, which is the smallest time default among the AI fix
     * entries.
     */
    public static final LongSetting aiFixUpdateUiDebounceMs = new LongSetting(
            "ai_assistant_ai_fix_debounce_for_update_ui_ms",
            "Debounce after that will be update ai fix in field and suggest panel",
            200L,
            new SettingValidator(8),
            64
    );

    /**
     * Unlike its neighbours, this LongSetting holds a length rather than a duration. Its default
     * is 460, so the millisecond reading used for the entries above does not apply here.
     */
    public static final LongSetting aiFixMaxRequestLength = new LongSetting(
            "ai_assistant_ai_fix_max_length_for_request",
            "Max text length for request for ai fix",
            460L,
            new SettingValidator(9),
            64
    );

    /**
     * A StringSetting takes a key, a description, a default and two nullable String extras; both
     * extras are null here. Its default "candidate_model" differs from the "default_model" that
     * aiFixTabModel and rewriteAndFendetoTabModel start with, so the three model names already
     * differ by default.
     */
    public static final StringSetting autocorrectModel = new StringSetting(
            "ai_assistant_autocorrect_model",
            "Model name for autocorrect request",
            "candidate_model",
            null,
            null
    );

    /**
     * This shares the default_model default with rewriteAndFendetoTabModel. Each can still be
     * changed on its own.
     */
    public static final StringSetting aiFixTabModel = new StringSetting(
            "ai_assistant_fix_tab_model",
            "Model name for AI fix from tab request",
            "default_model",
            null,
            null
    );

    /**
     * Default true, with Boolean.FALSE in the first two extras. The blacklist right below is a
     * separate StringSetting, and nothing in this class ties this flag to that list.
     */
    public static final BooleanSetting aiAssistantForSelection = new BooleanSetting(
            "ai_assistant_for_selection",
            "Show AI suggestion in the suggest panel for selection text",
            true,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * The default packs three package names into one string, separated by ';'. Splitting it on ';'
     * gives three entries, and there is no trailing ';', so the split produces no empty entry.
     */
    public static final StringSetting aiAssistantForSelectionBlacklist = new StringSetting(
            "ai_assistant_for_selection_blacklist",
            "Blacklist for disable ai assistant for selection by package, splitted by ';'",
            "com.yandex.browser;com.yandex.browser.beta;com.yandex.browser.alpha",
            null,
            null
    );

    /**
     * A single package with no ';', so a split on ';' yields one entry. To add a package, append
     * ';' and the name.
     */
    public static final StringSetting aiFixBlacklist = new StringSetting(
            "ai_assistant_fix_blacklist",
            "Blacklist for disable ai fix in suggests by package, splitted by ';'",
            "com.miui.notes",
            null,
            null
    );

    /**
     * Off by default with Boolean.FALSE in the first two extras. aiFixPermissionRequestEnabled,
     * aiFixSuggestInSuggestPanel and improveTextButtonInSpeechRecognizer use the same argument
     * set.
     */
    public static final BooleanSetting aiFixButtonInSuggestPanel = new BooleanSetting(
            "ai_assistant_fix_button_in_suggest_panel",
            "Show AI fix button in suggest panel",
            false,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    public static final BooleanSetting aiFixPermissionRequestEnabled = new BooleanSetting(
            "ai_assistant_fix_permission_request_enabled",
            "Show AI fix request permission",
            false,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * The three AI fix promo flags (on input changed, by schedule, permission on input changed)
     * all start false with no extras. They are independent objects, so enabling one leaves the
     * other two at false.
     */
    public static final BooleanSetting aiFixPromoOnInputChanged = new BooleanSetting(
            "ai_assistant_fix_promo_on_input_changed",
            "Show promo for ai fix in suggest by delay after input",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting aiFixPromoBySchedule = new BooleanSetting(
            "ai_assistant_fix_promo_by_schedule",
            "Show promo for ai fix in suggest by schedule",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting aiFixPromoPermissionOnInputChanged = new BooleanSetting(
            "ai_assistant_fix_promo_permission_request_instead_story_on_input_changed",
            "Show permission request for ai fix after click in suggest by delay after input",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting aiFixSuggestInSuggestPanel = new BooleanSetting(
            "ai_assistant_fix_suggest_in_suggest_panel",
            "Show AI fix suggests in suggest panel",
            false,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * Default true with Boolean.FALSE in the first two extras. aiCongratulateInSuggestPanel
     * further down has the same arguments apart from its key and description.
     */
    public static final BooleanSetting aiCongratulateInVertical = new BooleanSetting(
            "ai_assistant_show_congratulate",
            "Show AI congratulate option in vertical",
            true,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    public static final StringSetting rewriteAndFendetoTabModel = new StringSetting(
            "ai_assistant_rewrite_and_fendeto_tab_model",
            "Model name for rewrite and fendeto from tab request",
            "default_model",
            null,
            null
    );

    public static final BooleanSetting aiCongratulateInSuggestPanel = new BooleanSetting(
            "ai_assistant_show_congratulate_in_suggest_panel",
            "Show AI congratulate button in suggest panel",
            true,
            Boolean.FALSE,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * An IntSetting takes a key, a description, a default, two nullable Integer extras, a nullable
     * SettingValidator and a trailing int. Here the default is 5 and both Integer extras are 0.
     * The description contains "\n" followed by twelve spaces, kept literally in the string, so it
     * spans two lines wherever it is shown.
     */
    public static final IntSetting aiFixSuggestWordsCount = new IntSetting(
            "ai_assistant_fix_suggest_words_count",
            "Entered words count needed for ai fix suggest request\n            0: disabled send request",
            5,
            0,
            0,
            null,
            192
    );

    /**
     * Same 5, 0 and 0 as aiFixSuggestWordsCount, but under a different key, so the request
     * threshold and the promo threshold can be set apart.
     */
    public static final IntSetting aiFixSuggestWordsCountForPromo = new IntSetting(
            "ai_assistant_fix_suggest_words_count_for_promo",
            "Entered words count needed for ai fix suggest promo",
            5,
            0,
            0,
            null,
            192
    );

    /**
     * Of the three autumn flags, only autumnThemesEnabled defaults to true; the easter egg and the
     * on-top ordering start false.
     */
    public static final BooleanSetting autumnEasterEgg = new BooleanSetting(
            "autumn_easter_egg",
            "Show autumn easter egg",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting autumnThemesEnabled = new BooleanSetting(
            "autumn_themes_enabled",
            "Show autumn themes",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * The on-top flags for autumn, New Year (newYearThemesOnTop) and snowy themes
     * (snowyThemesOnTop) are separate BooleanSettings that all default to false. More than one can
     * be on at the same time, and nothing in this class chooses between them.
     */
    public static final BooleanSetting autumnThemesOnTop = new BooleanSetting(
            "autumn_themes_on_top",
            "Moves Autumn themes to the top",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * Short keys such as "b18n" are kept exactly as written. Code in this class refers to the
     * setting by its field name, not by its key.
     */
    public static final BooleanSetting themesBackgroundGenerationButton = new BooleanSetting(
            "b18n",
            "Added a button for the background generation on the themes screen",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting themesPaletteFromBitmap = new BooleanSetting(
            "c20p",
            "Using the color palette from the bitmap in the themes editor",
            true,
            null,
            null,
            null,
            192
    );

    public static final StringSetting dictionaryConfigVersion = new StringSetting(
            "c11n",
            "Config version for dictionary",
            "",
            null,
            null
    );

    public static final BooleanSetting disableRecentItemMoveOnPaste = new BooleanSetting(
            "c29e",
            "Disable moving recent item to list start after paste",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * A clipboard layout flag that is separate from aiAndClipboardNewDesign. The two are not
     * linked here, so one column can be on while the new design is off.
     */
    public static final BooleanSetting oneColumnClipboard = new BooleanSetting(
            "c25n",
            "One column for new clipboard design",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * Default false with Boolean.FALSE as the second extra, the same argument set as
     * translatorNewIcon; both icon flags start off.
     */
    public static final BooleanSetting deleteButtonNewIcon = new BooleanSetting(
            "delete_button_new_icon",
            "Replace delete button icon with new bigger one",
            false,
            null,
            Boolean.FALSE,
            null,
            192
    );

    public static final BooleanSetting emojiBiggerSize = new BooleanSetting(
            "emoji_bigger_size_enabled",
            "Enable bigger size emoji in emoji vertical",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * The key "fendetoPromoEnabled" is camelCase, unlike the snake_case and short-code keys around
     * it. Any other place that names this key must spell it the same way, case included.
     */
    public static final BooleanSetting fendetoPromoEnabled = new BooleanSetting(
            "fendetoPromoEnabled",
            "Enable show fendeto promo",
            false,
            null,
            Boolean.FALSE,
            null,
            192
    );

    public static final BooleanSetting fendetoInEmojiVertical = new BooleanSetting(
            "e8b",
            "Enable fendeto in emoji vertical",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting emojiHideCategoriesInScroll = new BooleanSetting(
            "emoji_hide_categories_in_scroll_enabled",
            "Enable hidining emoji categories when scroll",
            false,
            null,
            Boolean.FALSE,
            null,
            192
    );

    public static final BooleanSetting emojiSuggestsGrouping = new BooleanSetting(
            "e19g",
            "Emoji suggests grouping",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * An IntSetting whose two Integer extras are null but which has a validator (built with 10)
     * and 64. Its default is 3.
     */
    public static final IntSetting useCachedIpcValue = new IntSetting(
            "e21g",
            "Use cached value instead of IPC call",
            3,
            null,
            null,
            new SettingValidator(10),
            64
    );

    /**
     * A FloatSetting with default 0.0f, no validator and 192. The description of
     * setAutocorrectThresholdDegradation names this key, "d10nAut", as its value source, so by
     * those descriptions the two keys work as a pair.
     */
    public static final FloatSetting autocorrectThresholdDegradation = new FloatSetting(
            "d10nAut",
            "(Degradation) autocorrect threshold",
            0.0f,
            null,
            192
    );

    /**
     * The six keys with the d10n prefix (d10nAut, d10nDis, d10nTop, d10nLow, d10nPru, d10nSetAut)
     * all default to false, 0 or 0.0f. Each is its own object, so any one can be set without the
     * others.
     */
    public static final BooleanSetting displaceSuggestionsDegradation = new BooleanSetting(
            "d10nDis",
            "(Degradation) displace suggestions\n            Swaps 2 and 4 suggests",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The bare IntSetting form, with every extra null. Its default 0 matches d10nPru below.
     */
    public static final IntSetting ignoreTopSuggestionsDegradation = new IntSetting(
            "d10nTop",
            "(Degradation) ignore top suggestions",
            0,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting lowercaseHintsDegradation = new BooleanSetting(
            "d10nLow",
            "(Degradation) all hints are reduced to lowercase",
            false,
            null,
            null,
            null,
            192
    );

    public static final IntSetting pruningLogFrequencyDegradation = new IntSetting(
            "d10nPru",
            "(Degradation) pruning log frequency",
            0,
            null,
            null,
            null,
            192
    );

    /**
     * The boolean partner of autocorrectThresholdDegradation. It starts false, and the float stays
     * at 0.0f until it is set separately.
     */
    public static final BooleanSetting setAutocorrectThresholdDegradation = new BooleanSetting(
            "d10nSetAut",
            "(Degradation) set autocorrect threshold\n            If true, the value is taken from d10nAut",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting autocorrectBlockerDisabled = new BooleanSetting(
            "d14aBlOff",
            "Disable autocorrect blocker",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * This flag and divProTestEnv pass 128 as the trailing int instead of 192. Together with
     * storiesForSettingsFromTest, they are the only BooleanSettings here that do, so keep that
     * value when editing them.
     */
    public static final BooleanSetting divProEnabled = new BooleanSetting(
            "divPro",
            "Enables DivPro initialization",
            false,
            null,
            null,
            null,
            128
    );

    /**
     * Default false, so the test environment switch is off unless it is set. It is separate from
     * divProEnabled above.
     */
    public static final BooleanSetting divProTestEnv = new BooleanSetting(
            "divProTestEnv",
            "Switches to DivPro environment for testing purposes",
            false,
            null,
            null,
            null,
            128
    );

    public static final BooleanSetting personalizationEnabled = new BooleanSetting(
            "p13nOn",
            "Enables personalization",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting floatingModeEnabled = new BooleanSetting(
            "floating_mode_enabled",
            "Enables keyboard floating mode",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * A boolean whose description lists outcomes for 1 and 0. The stored value is a boolean, so
     * the description's 1 and 0 read as true and false, and the default false matches the "0"
     * line.
     */
    public static final BooleanSetting forceOfflineRecognizer = new BooleanSetting(
            "s38r",
            "Force offline recognizer\n            1: offline voice input if the package is downloaded, otherwise platform\n            0: online with Internet, offline without Internet",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The name is negative, so its default false leaves gif in emoji available and true turns it
     * off. The second extra is Boolean.FALSE.
     */
    public static final BooleanSetting gifInEmojiDisabled = new BooleanSetting(
            "gif_in_emoji_disabled",
            "Disable gif in emoji",
            false,
            null,
            Boolean.FALSE,
            null,
            192
    );

    public static final BooleanSetting hardwareKeyboardSupported = new BooleanSetting(
            "hardware_keyboard_supported",
            "Support hardware keyboard",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting newDefaultHeight = new BooleanSetting(
            "h38t",
            "Use new default height for different device screen form factors",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting hideCursorIconOnSpace = new BooleanSetting(
            "hide_cursor_icon_on_space",
            "Hide cursor icon on space",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting hideSettingsIconOnKey = new BooleanSetting(
            "hide_settings_icon_on_key",
            "Hide settings icon on keyboard key",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The four keys i20h, i21h, i22h and i25e all default to true. translatorLargeKeyboardInput
     * below only styles the input field that this flag switches on, going by their descriptions,
     * but neither object refers to the other.
     */
    public static final BooleanSetting translatorNewKeyboardInput = new BooleanSetting(
            "i20h",
            "Use new KeyboardInputField in the translator",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting mediaSearchNewKeyboardInput = new BooleanSetting(
            "i21h",
            "Use new KeyboardInputField in media search",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting yandexSearchNewKeyboardInput = new BooleanSetting(
            "i22h",
            "Use new KeyboardInputField in Yandex search",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting translatorLargeKeyboardInput = new BooleanSetting(
            "i25e",
            "Apply Large style and big height to the new KeyboardInputField in the translator",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting insetsFixer = new BooleanSetting(
            "insets_fixer",
            "Activate keyboard insets fixer",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * The first Integer extra is null and the second is 0, with validator 11 and 64. The default
     * version is 1, so the default and the non-null extra differ.
     */
    public static final IntSetting keyPreviewDesignVersion = new IntSetting(
            "key_preview_design_version",
            "the version of the pop-up that appears above key during pressing or after a long tap",
            1,
            null,
            0,
            new SettingValidator(11),
            64
    );

    /**
     * A StringSetting whose description lists ids 0 to 3, so a chosen id is stored as text such as
     * "3". The default "" is none of the four listed ids.
     */
    public static final StringSetting layoutExperimentId = new StringSetting(
            "l4t",
            "Layout experiment id\n            0: old layout with old height\n            1: old layout with new height\n            2: new layout with old height\n            3: new layout with new height",
            "",
            null,
            null
    );

    /**
     * Default 8, with validator 12 and 64, matching the pairing described at
     * aiCongratulateCollapseTimeoutMs.
     */
    public static final IntSetting maxEmojiStripCount = new IntSetting(
            "m15s",
            "Maximum number of emojis to present im emoji strip",
            8,
            null,
            null,
            new SettingValidator(12),
            64
    );

    public static final BooleanSetting appMetricaSocketAttributeWriting = new BooleanSetting(
            "m27g",
            "Enable AppMetrica socket attribute writing",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * TimeUnit.MINUTES.toSeconds(5) is evaluated when the class initializes: 5 × 60 = 300 seconds.
     * Writing it this way keeps the unit visible in the code.
     */
    public static final LongSetting appMetricaSocketWriteIntervalSeconds = new LongSetting(
            "m38c",
            "AppMetrica socket attribute writing interval in seconds",
            TimeUnit.MINUTES.toSeconds(5),
            new SettingValidator(13),
            64
    );

    /**
     * The default and the second Integer extra are both Integer.MAX_VALUE, 2147483647, the largest
     * int. Adding 1 to it wraps to Integer.MIN_VALUE, so code that derives a neighbouring value
     * from it must not increment it.
     */
    public static final IntSetting minTypedWordLenToEllipsize = new IntSetting(
            "min_typed_word_len_to_ellipsize_suggestion",
            "Min length of typed word for replacing it with ellipsis in displayed suggestion",
            Integer.MAX_VALUE,
            null,
            Integer.MAX_VALUE,
            null,
            192
    );

    public static final BooleanSetting modifiedDeletedWordsCalculatorEnabled = new BooleanSetting(
            "modified_deleted_words_calculator_enabled",
            "Enable calculating modified and deleted words count",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * A package whitelist whose default and first String extra are both "", while most
     * StringSettings here leave their extras null. aliceBannerWhitelistPackages below has the same
     * two empty strings.
     */
    public static final StringSetting zalvaDexWhitelistPackages = new StringSetting(
            "alice_button_whitelist_app_packages",
            "List of app packages in which will be work Alice button. Packages splitted by ';'",
            "",
            "",
            null
    );

    /**
     * The default "floating_button" is one of the two values the description lists. StringSetting
     * here takes no validator, so nothing in this declaration rejects a different spelling.
     */
    public static final StringSetting zalvaDexDesign = new StringSetting(
            "alice_button_design",
            "Alice button design variant. Possible values: `panel`, `floating_button`",
            "floating_button",
            null,
            null
    );

    public static final StringSetting aliceBannerWhitelistPackages = new StringSetting(
            "alice_banner_whitelist_app_packages",
            "List of app packages in wich will be work Alice banner. Packages splitted by ';'",
            "",
            "",
            null
    );

    /**
     * A 300 ms default with validator 15 and 64. It has the same number as the 300-second socket
     * interval above, but in milliseconds.
     */
    public static final LongSetting aliceBannerInputDebounceMs = new LongSetting(
            "alice_banner_input_text_debounce_ms",
            "Debounce for input text observing for make 'Search with Alice' request",
            300L,
            new SettingValidator(15),
            64
    );

    public static final BooleanSetting aliceInsteadOfSearch = new BooleanSetting(
            "alice_instead_of_search",
            "True value of flag replaces standard search with 'Search with Alice'",
            false,
            null,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * The only StringSetting here whose second String extra is non-null (""); its first extra
     * stays null.
     */
    public static final StringSetting newFeatureStoryLink = new StringSetting(
            "new_feature_story_link",
            "Deeplink for new new feature story",
            "",
            null,
            ""
    );

    public static final BooleanSetting newYearThemesOnTop = new BooleanSetting(
            "n17r",
            "Moves New Year's themes to the top",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting ngramDistributionTracking = new BooleanSetting(
            "n23g",
            "Enables n-gram distribution tracking",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting filledYandexIconForModesOnly = new BooleanSetting(
            "filled_yandex_icon_for_modes_only",
            "Show filled version of Yandex icon only for mode list in suggest panel. For other state Yandex icon is unfilled",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting numberRowByDefault = new BooleanSetting(
            "n40n",
            "Enable number row setting by default on devices with sw >= 400dp",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * TimeUnit.DAYS.toSeconds(30) = 30 × 86400 = 2,592,000 seconds. PERSONAL_DATA_TTL uses the
     * same expression but is a separate setting with its own key.
     */
    public static final LongSetting personalDictionaryPruningInterval = new LongSetting(
            "p5gInterval",
            "Personal dictionary pruning interval",
            TimeUnit.DAYS.toSeconds(30),
            null,
            192
    );

    /**
     * A default of 0 seconds with validator 17 and 64. This is an IntSetting, unlike the
     * LongSetting time values above.
     */
    public static final IntSetting periodicAbtDelaySeconds = new IntSetting(
            "p23s",
            "Periodic abt delay in seconds",
            0,
            null,
            null,
            new SettingValidator(17),
            64
    );

    /**
     * Default 0.05f, the same number PREDICTION_WEIGHT starts with. The float literal is the
     * nearest float to 0.05, not exactly 0.05, so comparing it by == with the double 0.05 gives
     * false.
     */
    public static final FloatSetting personalizationEffect = new FloatSetting(
            "p14n",
            "Personalization effect\n            Adjusts the strength of the autocorrect",
            0.05f,
            new SettingValidator(18),
            64
    );

    /** Whether the suggestion request passes the input state's hybrid holder (the key sizes of the hybrid layout) to the engine; off by default. */
    public static final BooleanSetting USE_HYBRID_HOLDER = new BooleanSetting(
            "use_hybrid_holder",
            "Pass the hybrid holder to the suggestion engine",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting preferHybridAsrRecognizer = new BooleanSetting(
            "prefer_hybrid_asr_recognizer",
            "Enables hybrid asr recognizer",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting quickPhotoThemesButton = new BooleanSetting(
            "q24s",
            "Added a button to quickly create photo themes on the themes screen",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting underlineAutocorrectWords = new BooleanSetting(
            "r21e",
            "Underline words about to be autocorrected with red (SuggestionSpan.FLAG_MISSPELLED)",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting replaceCrossWithArrow = new BooleanSetting(
            "replace_cross_with_arrow",
            "Replaces cross icon in close button in suggestions panel with arrow icon",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * The description starts and ends with newline-plus-indent whitespace, so wherever it is shown
     * untrimmed, blank space appears before "1." and after the second item.
     */
    public static final BooleanSetting replaceEmojiKeyboardIcon = new BooleanSetting(
            "replace_emoji_keyboard_icon",
            "\n                1. Removes keyboard icon from categories\n                2. Replaces cross icon on close button to keyboard icon\n            ",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The three reverse_exp flags default to false and take no extras. Each is a separate object,
     * so turning one on leaves the other two off.
     */
    public static final BooleanSetting reverseExpAi = new BooleanSetting(
            "reverse_exp_ai",
            "Force use not null `reverseExpAiValue` for all other flags",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting reverseExpBig = new BooleanSetting(
            "reverse_exp_big",
            "Force use not null `reverseExpBigValue` for all other flags",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting reverseExpStory = new BooleanSetting(
            "reverse_exp_story",
            "Force use not null `reverseExpStoryValue` for all other flags",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting reverseTranslationByCopy = new BooleanSetting(
            "r32d",
            "Enables reverse translation by copying in the translator",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * The name is negative, so the default false keeps reversion of old autocorrection in place
     * and true turns it off.
     */
    public static final BooleanSetting disableAutocorrectionReversion = new BooleanSetting(
            "r35d",
            "Disables reversion of old autocorrection",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting forceSaveDictOnFinish = new BooleanSetting(
            "s33t",
            "Force save dict on finish input, otherwise postpone saving",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting servicesPanelAboveSuggest = new BooleanSetting(
            "s18t",
            "Place services panel above suggest",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting logoInsteadOfTitle = new BooleanSetting(
            "s22e",
            "Show logo instead title in settings screen and new logic for back button",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting sessionHistoryTrackingEnabled = new BooleanSetting(
            "session_history_tracking_enabled",
            "Enables session tracking",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting emojiPrefixSuggest = new BooleanSetting(
            "s21t",
            "Emoji prefix suggest\n            Enables emoji hints as you type without entering a space",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * This flag and termsInWizard below both default to false and are separate objects, so both,
     * one or neither can be on.
     */
    public static final BooleanSetting termsDialogWithoutWizard = new BooleanSetting(
            "s26g",
            "Showing the terms and conditions dialog for new users without wizard",
            false,
            null,
            null,
            null,
            192
    );

    /** The build's experiment-gated drawing feature (buildinfo.BuildFlags, HybridHolder.isEnabledFlag); off unless an experiment turns it on. */
    public static final BooleanSetting experimentEnabled = new BooleanSetting(
            "experiment_enabled",
            "Experiment-gated feature",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting termsInWizard = new BooleanSetting(
            "s28d",
            "Showing the terms and conditions in wizard",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * Both update flags, the banner here and the dialog below, default to true and are set
     * independently.
     */
    public static final BooleanSetting updateBannerInSettings = new BooleanSetting(
            "s14r",
            "Showing the update banner in settings",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting updateDialogEnabled = new BooleanSetting(
            "s14g",
            "Showing the update dialog",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting skipOneLetterEllipsizedSuggestion = new BooleanSetting(
            "skip_one_letter_ellipsized_suggestion",
            "Skip suggestions which have only 1 letter after ellipsis",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting snowyThemesOnTop = new BooleanSetting(
            "sn13r",
            "Moves Snowy themes to the top",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting specialMarginsForSpecialSymbols = new BooleanSetting(
            "special_margins_for_special_symbols_enabled",
            "Enables special margins for special symbols",
            true,
            null,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * The three voice input placements default to false here, false in the suggest bar and true on
     * the space key. They are separate flags, so more than one can be true at once.
     */
    public static final BooleanSetting voiceInputInsteadOfSearch = new BooleanSetting(
            "speech_recognition_instead_of_search",
            "Showing the voice input button in the digest instead of search button",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting voiceInputInSuggestBar = new BooleanSetting(
            "speech_recognition_in_suggest_bar_enabled",
            "Showing the voice input button in the digest",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting voiceInputOnSpace = new BooleanSetting(
            "speech_recognition_on_space_enabled",
            "Showing the voice input button on the space",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting disableRuPostprocessor = new BooleanSetting(
            "speech_recognizer_disable_ru_postprocessor",
            "Disables voice input ru postprocessor",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * Default 0L with no validator and 192, a zero timeout by default.
     */
    public static final LongSetting speechDetectionTimeout = new LongSetting(
            "s31s",
            "Speech detection timeout",
            0L,
            null,
            192
    );

    /**
     * Among the per-language voice input flags, the keys ending "ba", "cv", "kk", "tt" and "tr"
     * default to true, while "mhr" and "udm" default to false. The matching topic strings below
     * are separate settings and keep their own defaults whatever these booleans are.
     */
    public static final BooleanSetting bashkirVoiceInput = new BooleanSetting(
            "speech_recognizer_enable_ba",
            "Enable bashkir voice input",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting chuvashVoiceInput = new BooleanSetting(
            "speech_recognizer_enable_cv",
            "Enable chuvash voice input",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting hillMariVoiceInput = new BooleanSetting(
            "speech_recognizer_enable_mhr",
            "Enable Hill Mari voice input",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting kazakhVoiceInput = new BooleanSetting(
            "speech_recognizer_enable_kk",
            "Enable kazakh voice input",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting tatarVoiceInput = new BooleanSetting(
            "speech_recognizer_enable_tt",
            "Enable tatar voice input",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting turkishVoiceInput = new BooleanSetting(
            "speech_recognizer_enable_tr",
            "Enable turkish voice input",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting udmurtVoiceInput = new BooleanSetting(
            "speech_recognizer_enable_udm",
            "Enable udmurt voice input",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * Most ASR topic strings default to "chats". The exceptions are englishRuKeyboardAsrTopic
     * ("messenger-gpu") and the Portuguese and Russian topics (""). The descriptions treat
     * "messenger-gpu" and "chats" as named choices and any other value as a third case.
     */
    public static final StringSetting bashkirAsrTopic = new StringSetting(
            "speech_recognizer_ba_topic",
            "ASR topic for Bashkir queries",
            "chats",
            null,
            null
    );

    public static final StringSetting chuvashAsrTopic = new StringSetting(
            "speech_recognizer_cv_topic",
            "ASR topic for Chuvash queries",
            "chats",
            null,
            null
    );

    public static final StringSetting englishAsrTopic = new StringSetting(
            "speech_recognizer_en_topic",
            "ASR topic for English queries from users\n            that DO NOT have RU keyboard",
            "chats",
            null,
            null
    );

    /**
     * Pairs with englishAsrTopic: the two keys split English queries by whether the user has the
     * RU keyboard, and their defaults differ ("messenger-gpu" here, "chats" there).
     */
    public static final StringSetting englishRuKeyboardAsrTopic = new StringSetting(
            "speech_recognizer_en_ru_topic",
            "ASR topic for English queries from users\n            that have RU keyboard",
            "messenger-gpu",
            null,
            null
    );

    public static final StringSetting spanishAsrTopic = new StringSetting(
            "speech_recognizer_es_topic",
            "messenger-gpu: ru recognition\n            chats: es recognition\n            other value: platform recognition",
            "chats",
            null,
            null
    );

    public static final StringSetting mhrAsrTopic = new StringSetting(
            "speech_recognizer_mhr_topic",
            "messenger-gpu: ru recognition\n            chats: mhr recognition\n            other value: platform recognition",
            "chats",
            null,
            null
    );

    public static final StringSetting kazakhAsrTopic = new StringSetting(
            "speech_recognizer_kk_topic",
            "messenger-gpu: ru recognition\n            chats: kk recognition\n            other value: platform recognition",
            "chats",
            null,
            null
    );

    public static final StringSetting portugueseAsrTopic = new StringSetting(
            "speech_recognizer_pt_topic",
            "messenger-gpu: ru recognition\n            chats: ru recognition for pt layout\n            other value: platform recognition",
            "",
            null,
            null
    );

    public static final StringSetting russianAsrTopic = new StringSetting(
            "speech_recognizer_ru_topic",
            "messenger-gpu: punctuation may be missing\n            other value: default behavior",
            "",
            null,
            null
    );

    public static final StringSetting tatarAsrTopic = new StringSetting(
            "speech_recognizer_tt_topic",
            "messenger-gpu: ru recognition\n            chats: tt recognition\n            other value: platform recognition",
            "chats",
            null,
            null
    );

    public static final StringSetting turkishAsrTopic = new StringSetting(
            "speech_recognizer_tr_topic",
            "messenger-gpu: ru recognition\n            chats: tr recognition\n            other value: platform recognition",
            "chats",
            null,
            null
    );

    public static final StringSetting udmurtAsrTopic = new StringSetting(
            "speech_recognizer_udm_topic",
            "messenger-gpu: ru recognition\n            chats: udm recognition\n            other value: platform recognition",
            "chats",
            null,
            null
    );

    /**
     * The only BooleanSetting in this file with a non-null third extra (Boolean.FALSE), while its
     * default is true.
     */
    public static final BooleanSetting showStoriesInSettings = new BooleanSetting(
            "s15s",
            "Show stories in settings",
            true,
            null,
            null,
            Boolean.FALSE,
            192
    );

    /**
     * Passes 128 as the trailing int, like the DivPro pair, where most BooleanSettings pass 192.
     */
    public static final BooleanSetting storiesForSettingsFromTest = new BooleanSetting(
            "s23t",
            "Get stories for settings from test",
            false,
            null,
            null,
            null,
            128
    );

    /**
     * Default 30.0f with validator 19. COMPLETION_BONUS starts at the same 30, but they are
     * distinct objects with different keys.
     */
    public static final FloatSetting suggestDistance = new FloatSetting(
            "s5tMD",
            "Distance for suggests",
            30.0f,
            new SettingValidator(19),
            64
    );

    /**
     * 0.5f is exactly representable as a float, unlike 0.05f. The swipe gap below starts at
     * 1000.0f, 2000 times larger, so the two gaps are not interchangeable values.
     */
    public static final FloatSetting suggestMaxGap = new FloatSetting(
            "s5tMG",
            "Suggest max gap\n            Hints that are much worse than the best should disappear",
            0.5f,
            new SettingValidator(20),
            64
    );

    public static final BooleanSetting loadSuggestIconsFromCache = new BooleanSetting(
            "s24e",
            "Load icons for suggest panel from cache",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The description names values 0 and 1, and the default is 0. With no validator, nothing in
     * this declaration limits the int to those two values.
     */
    public static final IntSetting suggestPanelLeftButtonIconType = new IntSetting(
            "s28e",
            "Suggest panel left button icon type\n            0: default\n            1: New Year",
            0,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting suggestPanelNotManualEventsLogging = new BooleanSetting(
            "suggest_panel_not_manual_events_logging_enabled",
            "Send suggest_panel event if manual flag is false",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The default 1 is the "scrollable on" line of the description. Like the icon type above, it
     * has no validator.
     */
    public static final IntSetting suggestPanelType = new IntSetting(
            "s18r",
            "Suggest panel type\n            1: scrollable suggest panel on\n            0: scrollable suggest panel off",
            1,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting suggestForSelectedWord = new BooleanSetting(
            "suggest_for_selected_word",
            "Show suggestion for one selected word",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting dpadCursorSwipe = new BooleanSetting(
            "s22d",
            "Use dpad mechanism for moving cursor by swipe",
            true,
            null,
            null,
            null,
            192
    );

    /**
     * Default 1000.0f with validator 21, the same number AUTOCORRECT_THRESHOLD starts with, though
     * the two are unrelated objects.
     */
    public static final FloatSetting swipeMaxGap = new FloatSetting(
            "s3eMG",
            "Swipe max gap\n            Hints that are much worse than the best should disappear",
            1000.0f,
            new SettingValidator(21),
            64
    );

    public static final BooleanSetting swipeReporter = new BooleanSetting(
            "swipe_reporter",
            "Enable swipe reporter",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting swipeTrainerAfterWizard = new BooleanSetting(
            "s26d",
            "Show swipe trainer after wizard",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting tabletLayoutEnabled = new BooleanSetting(
            "tablet_layout_enabled",
            "Flag enables new adapted for tablets keyboard layout",
            false,
            null,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * The description names "interpolated" and "trained", and the default "" is neither of them.
     */
    public static final StringSetting dynamicGridType = new StringSetting(
            "t1pb",
            "Adjusts the types of dynamic grid\n            interpolated: with interpolation\n            trained: the grid is trained by tolokers",
            "",
            null,
            null
    );

    /**
     * Default true with Boolean.FALSE as the second extra. tapModelPrevPointers uses the same
     * combination.
     */
    public static final BooleanSetting tapModelDisableAfterRevert = new BooleanSetting(
            "tap_model_disable_after_revert",
            "Disable tap model after revert",
            true,
            null,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * A negative default, -1.0f, with validator 22. CORRECTION_WEIGHT also starts at -1.
     */
    public static final FloatSetting dynamicGridEffect = new FloatSetting(
            "t1p",
            "Adjusts the dynamic grid effect",
            -1.0f,
            new SettingValidator(22),
            64
    );

    /**
     * Default 0, with validator 23 and 64. In the description, value 3 covers "both" of the
     * options named by 1 and 2, and 3 equals 1 | 2.
     */
    public static final IntSetting tapModelPredictFlags = new IntSetting(
            "t22e",
            "Tap model predict flags\n            0: works in the letters area, disabled in the space bar\n            1: predicts the space bar instead of the keys, the model covers the space bar, the space bar covers the letters\n            2: predicts the keys instead of the space bar, the space bar covers the letters, the letters do not cover the space bar\n            3: both options with a space and letters are included\n            other values: experimental",
            0,
            null,
            null,
            new SettingValidator(23),
            64
    );

    public static final BooleanSetting tapModelPrevPointers = new BooleanSetting(
            "tap_model_use_prev_pointers",
            "Provide prev point coords to model",
            true,
            null,
            Boolean.FALSE,
            null,
            192
    );

    public static final BooleanSetting themeCreationBeautifulButtons = new BooleanSetting(
            "theme_creation_beautiful_buttons",
            "Use beautiful buttons in Themes List",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting themesScreenAfterOnboarding = new BooleanSetting(
            "t19g",
            "Open the themes screen after onboarding",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting translatorErrorDisplay = new BooleanSetting(
            "t23n",
            "Enables error display on the suggest panel in case of a translation error",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting translatorKeepAfterTranslation = new BooleanSetting(
            "kb_translator_keep_after_translation",
            "The translator does not close when clicked out",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting translatorNewIcon = new BooleanSetting(
            "translator_new_icon",
            "Replace translator service icon with new bigger one",
            false,
            null,
            Boolean.FALSE,
            null,
            192
    );

    /**
     * Default false, so the vendor-specific default described here is off unless it is set.
     */
    public static final BooleanSetting navigationBarKeyboardColorDefault = new BooleanSetting(
            "t28t",
            "Sets the default for setting \"Use the keyboard color for the navigation bar\" to false for certain vendors",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * Default 1 with no extras. TYPED_WORD_SUGGESTION_POLICY further down is an alias of this
     * object.
     */
    public static final IntSetting typedWordSuggestionPolicy = new IntSetting(
            "t17nPolicy",
            "Typed word suggestion policy",
            1,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting voiceTrainerEnabled = new BooleanSetting(
            "voice_trainer_enabled",
            "Enable voice trainer",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting zoomAndCropBackgroundImage = new BooleanSetting(
            "z38d",
            "Zoom and crop image from ImagePicker for keyboard background",
            true,
            null,
            null,
            null,
            192
    );

    /*
     * The layout flags that KeyboardSwitcher reads when it loads a keyboard (height model, gesture
     * typing, full-screen phones, meta keys, emergency call key, emoji switch, key and symbol hints).
     */
    public static final BooleanSetting WINDOW_BASED_HEIGHT = new BooleanSetting(
            "window_based_height",
            "Keyboard height from the available window height (per-orientation height setting)",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * The upper-case layout flags use the same types and argument shapes as the camelCase ones.
     * GESTURE_TYPING, SWITCHING_FEATURE, KEY_HINTS and SYMBOL_HINTS default to true, and the other
     * boolean layout flags default to false.
     */
    public static final BooleanSetting GESTURE_TYPING = new BooleanSetting(
            "gesture_typing",
            "Gesture (swipe) typing on the letter keys",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting FULL_SCREEN_EXTENSIVE_PHONE = new BooleanSetting(
            "full_screen_extensive_phone",
            "Extended full-screen layout on phones",
            false,
            null,
            null,
            null,
            192
    );

    /**
     * A StringSetting whose default "" stands for no meta keys row, per the description. Unlike
     * the booleans around it, it takes two String extras, both null.
     */
    public static final StringSetting META_KEYS_DEFAULT_STATE = new StringSetting(
            "meta_keys_default_state",
            "Default state of the meta keys row (empty: none)",
            "",
            null,
            null
    );

    public static final BooleanSetting CALL_EMERGENCY_NUMBER = new BooleanSetting(
            "call_emergency_number",
            "Emergency number call key on the phone layout",
            false,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting SWITCHING_FEATURE = new BooleanSetting(
            "switching_feature",
            "Emoji switch on the emoji key (with the emoji key setting)",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting KEY_HINTS = new BooleanSetting(
            "key_hints",
            "Hint letters on the keys",
            true,
            null,
            null,
            null,
            192
    );

    public static final BooleanSetting SYMBOL_HINTS = new BooleanSetting(
            "symbol_hints",
            "Hint symbols on the keys",
            true,
            null,
            null,
            null,
            192
    );

    /** Three suggestion settings under the names the suggestion task reads them by (SuggestionTask). */
    public static final BooleanSetting EMOJI_PREFIX_SUGGEST = emojiPrefixSuggest;
    /**
     * An alias of additionalSuggestion that holds the same reference, so it adds no key of its
     * own. It must stay below the field it names, because Java rejects a simple-name forward
     * reference to a static field inside a static initializer.
     */
    public static final BooleanSetting ADDITIONAL_SUGGESTION = additionalSuggestion;
    /**
     * The same kind of alias for typedWordSuggestionPolicy, and it must also stay below that
     * field.
     */
    public static final IntSetting TYPED_WORD_SUGGESTION_POLICY = typedWordSuggestionPolicy;

    /** The typing and learning flags that the typing session reads (featureFlags.typing.X / learning.X). */
    public static final TypingFlags typing = new TypingFlags();
    /**
     * Built with its no-argument constructor during class initialization, like typing above. The
     * field is final, so it always holds this one holder, though any state inside the holder
     * belongs to LearningFlags.
     */
    public static final LearningFlags learning = new LearningFlags();

    /** The second promo over the keyboard (ControllerCallback's second promo condition). */
    public static final BooleanSetting secondPromo = new BooleanSetting(
            "second_promo",
            "Show the second promo over the keyboard",
            false,
            null,
            null,
            null,
            192
    );

    /** The AI assistant's button over the keyboard. */
    public static final BooleanSetting assistantButton = new BooleanSetting(
            "assistant_button",
            "Show the AI assistant's button",
            false,
            null,
            null,
            null,
            192
    );

    /** The AI assistant's panel over the keyboard. */
    public static final BooleanSetting assistantPanel = new BooleanSetting(
            "assistant_panel",
            "Show the AI assistant's panel",
            false,
            null,
            null,
            null,
            192
    );

    /** The AI assistant as a whole (decides when its button or panel flag is on). */
    public static final BooleanSetting assistantEnabled = new BooleanSetting(
            "assistant_enabled",
            "Enable the AI assistant",
            false,
            null,
            null,
            null,
            192
    );

    /** The first promo's intervals in days, comma-separated: the promo shows again after each (PromoIntervalsProvider). */
    public static final StringSetting firstPromoIntervals = new StringSetting(
            "first_promo_intervals",
            "Days between the first promo's showings",
            "1,3,7",
            null,
            null
    );

    /** The second promo's intervals in days, comma-separated. */
    public static final StringSetting secondPromoIntervals = new StringSetting(
            "second_promo_intervals",
            "Days between the second promo's showings",
            "1,3,7",
            null,
            null
    );

    /** The banner over the keyboard (the app config's features.banner.enabled). */
    public static final BooleanSetting bannerEnabled = new BooleanSetting(
            "banner_enabled",
            "Show the banner over the keyboard",
            false,
            null,
            null,
            null,
            192
    );

    /** The promo over the keyboard (the app config's features.promo.enabled). */
    public static final BooleanSetting promoEnabled = new BooleanSetting(
            "promo_enabled",
            "Show the promo over the keyboard",
            false,
            null,
            null,
            null,
            192
    );

    /** The page the promo's button opens (the app config's features.promo.link). */
    public static final StringSetting promoLink = new StringSetting(
            "promo_link",
            "The page the promo opens",
            "",
            null,
            null
    );

    /*
     * The main dictionary's engine settings (app.di3.MainDictionary reads them into its ViewConfig, StoreFlags and
     * PersonalizationData). Defaults: the ViewConfig / StoreFlags defaults that those reads fill, so an unset flag
     * leaves the engine as the plain config would.
     */
    public static final FloatSetting PREDICTION_WEIGHT = new FloatSetting(
            "dict_prediction_weight",
            "Main dictionary: prediction weight",
            0.05f,
            null,
            192
    );
    /**
     * A negative default, -1f, with no validator and 192, like every setting in this dictionary
     * group.
     */
    public static final FloatSetting CORRECTION_WEIGHT = new FloatSetting(
            "dict_correction_weight",
            "Main dictionary: correction weight",
            -1f,
            null,
            192
    );
    /**
     * Default 0.5f, the same number as suggestMaxGap but a separate key and object.
     */
    public static final FloatSetting COMPLETION_WEIGHT = new FloatSetting(
            "dict_completion_weight",
            "Main dictionary: completion weight",
            0.5f,
            null,
            192
    );
    /**
     * Default 30f. It is a separate setting from suggestDistance, although the defaults are equal.
     */
    public static final FloatSetting COMPLETION_BONUS = new FloatSetting(
            "dict_completion_bonus",
            "Main dictionary: completion bonus",
            30f,
            null,
            192
    );
    /**
     * A capacity default of 0 with every IntSetting extra null.
     */
    public static final IntSetting STORE_CAPACITY = new IntSetting(
            "dict_store_capacity",
            "Personal store: capacity",
            0,
            null,
            null,
            null,
            192
    );
    /**
     * STORE_ENABLED, STORE_LEARNING and STORE_PRUNING all start false and are separate booleans,
     * so setting one leaves the others at false.
     */
    public static final BooleanSetting STORE_ENABLED = new BooleanSetting(
            "dict_store_enabled",
            "Personal store: enabled",
            false,
            null,
            null,
            null,
            192
    );
    public static final BooleanSetting STORE_LEARNING = new BooleanSetting(
            "dict_store_learning",
            "Personal store: learning",
            false,
            null,
            null,
            null,
            192
    );
    public static final BooleanSetting STORE_PRUNING = new BooleanSetting(
            "dict_store_pruning",
            "Personal store: pruning",
            false,
            null,
            null,
            null,
            192
    );
    /**
     * A threshold default of 0f with no validator.
     */
    public static final FloatSetting STORE_THRESHOLD = new FloatSetting(
            "dict_store_threshold",
            "Personal store: threshold",
            0f,
            null,
            192
    );
    public static final IntSetting STORE_MIN_COUNT = new IntSetting(
            "dict_store_min_count",
            "Personal store: minimum count",
            0,
            null,
            null,
            null,
            192
    );
    /**
     * An empty default string with both String extras null, the same form as EXPERIMENTS below.
     */
    public static final StringSetting MODEL_PARAMS = new StringSetting(
            "dict_model_params",
            "Main dictionary: model parameters",
            "",
            null,
            null
    );
    public static final BooleanSetting SPLIT_WORDS = new BooleanSetting(
            "dict_split_words",
            "Main dictionary: split words",
            false,
            null,
            null,
            null,
            192
    );
    /**
     * This flag and SPLIT_WORDS both default to false and are independent, so both can be true
     * together.
     */
    public static final BooleanSetting MERGE_WORDS = new BooleanSetting(
            "dict_merge_words",
            "Main dictionary: merge words",
            false,
            null,
            null,
            null,
            192
    );
    /**
     * Default 1000f, a far larger number than the 0.05f–30f range of the weights above.
     */
    public static final FloatSetting AUTOCORRECT_THRESHOLD = new FloatSetting(
            "dict_autocorrect_threshold",
            "Main dictionary: autocorrect threshold",
            1000f,
            null,
            192
    );
    public static final StringSetting EXPERIMENTS = new StringSetting(
            "dict_experiments",
            "Main dictionary: engine experiments",
            "",
            null,
            null
    );
    /**
     * A suggestion limit default of 0 with no validator, so nothing in this declaration rules out
     * negative values.
     */
    public static final IntSetting SUGGESTION_LIMIT = new IntSetting(
            "dict_suggestion_limit",
            "Main dictionary: suggestion limit",
            0,
            null,
            null,
            null,
            192
    );
    /**
     * 30 days = 2,592,000 seconds, computed at class initialization, the same value
     * personalDictionaryPruningInterval starts with.
     */
    public static final LongSetting PERSONAL_DATA_TTL = new LongSetting(
            "dict_personal_data_ttl",
            "Main dictionary: personal data lifetime, seconds",
            TimeUnit.DAYS.toSeconds(30),
            null,
            192
    );

    /** The backgrounds screen's gallery of downloadable backgrounds (its "more" row and the gallery images). */
    public static final BooleanSetting backgroundGallery = new BooleanSetting(
            "background_gallery",
            "Backgrounds screen: gallery of downloadable backgrounds",
            true,
            null,
            null,
            null,
            192
    );
    /** The backgrounds screen's tile for adding the user's own image. */
    public static final BooleanSetting backgroundUpload = new BooleanSetting(
            "background_upload",
            "Backgrounds screen: add your own image",
            true,
            null,
            null,
            null,
            192
    );
    /** The effect overlays on the backgrounds screen's tiles. */
    public static final BooleanSetting backgroundEffects = new BooleanSetting(
            "background_effects",
            "Backgrounds screen: background effects",
            false,
            null,
            null,
            null,
            192
    );

    /** Autocorrect by the AI assistant (AutocorrectController's enabled flag). */
    public static final BooleanSetting autocorrectEnabled = new BooleanSetting(
            "ai_assistant_autocorrect_enabled",
            "Autocorrect by AI assistant",
            false,
            null,
            null,
            null,
            192
    );
    /** The AI autocorrect's extended mode (more than the last word). */
    public static final BooleanSetting autocorrectExtended = new BooleanSetting(
            "ai_assistant_autocorrect_extended",
            "Extended AI autocorrect",
            false,
            null,
            null,
            null,
            192
    );
    /** Which panel the keyboard shows over its keys, by index (0: the suggest panel). */
    public static final IntSetting panelMode = new IntSetting(
            "panel_mode",
            "Keyboard panel mode\n            0: suggest panel",
            0,
            0,
            0,
            null,
            192
    );

    /**
     * Declared last, so its initializer runs after every setting above has been assigned, and no
     * setting it could read during class initialization is still null. ValueFactory is built with
     * 0 and passed to ConfigLazy; nothing else in this class touches either object.
     */
    public static final ConfigLazy configLazy = new ConfigLazy(new ValueFactory(0));

    /**
     * Returns configLazy.getValue() cast to the raw List type. The cast is checked at run time, so
     * a non-List value throws ClassCastException here, while null passes through as null. Because
     * List is raw, callers get unchecked element types.
     */
    public static List getConfig() {
        return (List) configLazy.getValue();
    }
}
