/*
 * Builds one JSON state report of the keyboard's settings, experiment flags, device facts, install
 * and version history, enabled input methods, clipboard counts and education progress, and stores
 * it under state_report. SettingsPayloadCollector gets each source from InputServices through the
 * private extension properties at the end, which cast its generic providers to the types read.
 * Stored values are read through the Any?.value and Any?.get helpers, which unwrap a StateFlow and
 * then its LazyValue. collect reads everything on the caller's context and groups the values into
 * section objects, then assembles them into one payload map. It then switches to the main
 * dispatcher to write the report string and report success to the TaggedCallback, and optional
 * keys are added only when their experiment flags allow.
 */
package app.metrics

import account.flow.AccountSnapshot
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import app.push.TaggedCallback
import app.settings.compat.SettingsUtils
import app.settings2.FeatureFlags as ExperimentFlags
import java.util.Collections
import json.JsonConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.collection.arrayMapOf
import app.keyboard4.KeyboardModule
import theme.ListHashUtils
import topbar.ToggleState
import util.CollectionUtils

/**
 * Keeps no state beyond the providers and the callback, so each collect call rebuilds the whole
 * report from fresh reads.
 */
class SettingsPayloadCollector(
    private val dependencies: InputServices,
    private val scope: TaggedCallback
) {

    /**
     * Every value is read before anything is written. Any exception thrown while reading, such as
     * a failed requireNotNull or cast, leaves the method before the write, and the callback is
     * then not called.
     */
    suspend fun collect() {
        val context = dependencies.context
        val sessionCoordinator = dependencies.accountSyncManager.get()
        val list = sessionCoordinator.getAccounts()
        // Each account contributes its tag, in the order getAccounts returns; these tags become
        // the languages list in the settings section.
        val accountsList = list.map { it.getTag() }

        val prefsEventHub = dependencies.experiments.get()
        val accountState = dependencies.profileRepository.get().state.value
        val inputContextHolder = dependencies.keyboardModule.get() as KeyboardModule
        val configLoader = dependencies.configLoader.get()
        val notificationAccessChecker = dependencies.notificationAccessChecker.get()
        val appVersionRepository = dependencies.versionDatabase.get()
        val clipboardRepository = dependencies.clipboardHistory.get()
        val permissionsHolder = dependencies.permissionsHolder.get()
        val featureHolder = dependencies.featureHolder.get()

        val experimentsModuleHolder = inputContextHolder.loginStore

        // The test ids are read as a String and sit beside the flag map inside the abt object.
        val abCopy = experimentsModuleHolder.newTestIds.value.get<String>()
        val prefsCopy = prefsEventHub.collectValues()

        // JSONObject(Map) copies the collected flag values into an object that goes under flags.
        val prefsObj = JSONObject(prefsCopy)
        var testIds = JSONObject()
        try {
            testIds.put("test_ids", abCopy)
            testIds.put("flags", prefsObj)
        } catch (ignore: JSONException) {
            // A JSONException from either put discards the partly filled object, so abt carries
            // JsonConfig.empty rather than half its fields.
            testIds = JsonConfig.empty
        }

        // Only whether the profile state is an AccountSnapshot is reported; any other state, null
        // included, gives false.
        val authJson = JsonConfig.toJsonKeyed(accountState is AccountSnapshot, "is_authorized")

        val personalization =
            prefsEventHub.getBooleanSetting(ExperimentFlags.personalizationEnabled).get()

        val configuration = context.getResources().getConfiguration()
        val hardwareKeyboard = SettingsUtils.hasHardwareKeyboard(configuration)

        val supportedAbis = Build.SUPPORTED_ABIS
        // Build.SUPPORTED_ABIS is ordered by preference, so element 0 is the device's preferred
        // ABI.
        val primaryAbi = supportedAbis[0]

        val settingsModule = inputContextHolder.ssoAccounts
        val holders = settingsModule.scrollableSuggest.value.get<Boolean>()
        val floatValue = settingsModule.expandableSuggest.value.get<Boolean?>()

        // 0 without scrollable suggestions, 2 with expandable ones, otherwise the experiment's value
        var suggestState = prefsEventHub.getIntSetting(ExperimentFlags.suggestPanelType).get().toInt()
        // Scrollable wins over expandable: with scrollable false the result is 0 even when
        // expandable is true. With scrollable true, expandable null or false and the flag at 1, it
        // stays 1.
        if (!holders) {
            suggestState = 0
        } else if (floatValue == true) {
            suggestState = 2
        }

        val supportedAbiList = CollectionUtils.toList(supportedAbis)
        val effect = prefsEventHub.getFloatSetting(ExperimentFlags.dynamicGridEffect).get()

        // These device and flag values go out under the payload's debug key, not under abt.
        val abtJsonFlat = JsonConfig.toJson(
            arrayMapOf(
                "enable_personalization" to personalization,
                "is_hardware" to hardwareKeyboard,
                "primary_abi" to primaryAbi,
                "suggest_type" to suggestState,
                "supported_abis" to supportedAbiList,
                "tap_model_effect" to effect
            )
        )

        val distributionSettings = inputContextHolder.mailRepo
        // toString on a null value yields the text null, so clids and satellite_clids are strings,
        // while distribution_info and partner keep their raw values.
        val partnerClids = distributionSettings.partnerClids.value.get<Any?>().toString()
        val distributionInfo = distributionSettings.distributorInfo.value.get<Any?>()
        val partnerName = distributionSettings.partnerName.value.get<Any?>()
        val satelliteClids = distributionSettings.satelliteClids.value.get<Any?>().toString()

        // runBlocking holds the current thread until the history has loaded, so the caller's
        // dispatcher thread is blocked for that time.
        val versionHistory = runBlocking(EmptyCoroutineContext) {
            appVersionRepository.loadVersionHistory()
        }
        val result = JSONArray()
        // One object per history entry, in the order the repository returns them; an empty history
        // gives an empty array.
        for (versionInfo in versionHistory) {
            val versionInfoObj = JSONObject()
            versionInfoObj.put("version_install_time", versionInfo.versionInstallTimestamp)
            versionInfoObj.put("host_app_version_code", versionInfo.hostAppVersionCode)
            versionInfoObj.put("host_app_version_name", versionInfo.hostAppVersionName)
            versionInfoObj.put(
                "keyboard_lib_version_code",
                versionInfo.keyboardLibraryVersionCode
            )
            versionInfoObj.put(
                "keyboard_lib_version_name",
                versionInfo.keyboardLibraryVersionName
            )
            versionInfoObj.put(
                "native_lib_version",
                versionInfo.keyboardNativeLibraryVersion
            )
            result.put(versionInfoObj)
        }

        val installationJson = JsonConfig.toJson(
            arrayMapOf(
                "clids" to partnerClids,
                "distribution_info" to distributionInfo,
                "partner" to partnerName,
                "satellite_clids" to satelliteClids,
                "version_history" to result
            )
        )

        // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The nullable cast turns a
        // missing service into the empty list below.
        val inputMethodManager =
            context.getSystemService("input_method") as InputMethodManager?
        val inputMethodInfos: List<InputMethodInfo> = if (inputMethodManager == null) {
            Collections.emptyList()
        } else {
            try {
                // A null list or any exception from the call also falls back to an empty list, so
                // keyboards becomes an empty array instead of failing collect.
                inputMethodManager.getEnabledInputMethodList() ?: Collections.emptyList()
            } catch (exc: Exception) {
                Collections.emptyList()
            }
        }

        val inputMethodNames = JSONArray()
        for (inputMethodInfo in inputMethodInfos) {
            // Only each input method's id string is kept, in the order the manager lists them.
            inputMethodNames.put(inputMethodInfo.id)
        }

        val longValues = experimentsModuleHolder.prismEstimations.value.get<LongArray>()

        // toList boxes the LongArray into a List<Long> so the JSONArray collection constructor can
        // take it, one number per estimation.
        val jsonArray = JSONArray(longValues.toList())

        val personalEstimations = JsonConfig.toJsonKeyed(jsonArray, "prism")

        val suggestionsModuleHolder = inputContextHolder.pushRepo
        val keyboardModuleHolder = inputContextHolder.trackRepo
        val passwordRepo = inputContextHolder.passwordRepo
        val syncService = inputContextHolder.syncService
        val syncRepo = inputContextHolder.syncRepo

        // --- settings ---
        // The volume is stored as a fraction; -1 means it was never set
        val keySoundVolume = passwordRepo.keypressSoundVolume.value.get<Number>().toFloat()
        // The volume is scaled to a percentage and truncated: 0.357 becomes 35 and 1.0 becomes
        // 100, while the -1 marker passes through unchanged.
        val keySound = if (keySoundVolume == -1f) -1 else (keySoundVolume * 100).toInt()

        val preinstalled = try {
            val packageName = context.getPackageName()
            val packageManager = context.getPackageManager()
            // From API 33 getApplicationInfo takes ApplicationInfoFlags; on older levels the int
            // overload is called with no flags.
            val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                packageManager.getApplicationInfo(context.getPackageName(), 0)
            }
            // Gives 1 when FLAG_SYSTEM is set, which marks an app installed on the system image.
            // Any exception during the lookup gives 0.
            if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) 1 else 0
        } catch (e: Exception) {
            0
        }

        // requireNotNull throws IllegalArgumentException when the theme name or variant is null,
        // which ends collect before anything is written.
        val themeId = requireNotNull(configLoader.loadConfig().name)
        val themeGroup = requireNotNull(configLoader.loadConfig().variant)
        // theme_custom is 1 only when the variant equals CUSTOM_THEMES exactly.
        val isUsingCustomTheme = "CUSTOM_THEMES" == configLoader.loadConfig().variant
        val defaultThemeId = configLoader.dispatcherProvider.get()
        // Compares the value from dispatcherProvider with the loaded theme name; theme_default is
        // 1 on equality.
        val isDefaultTheme = defaultThemeId == requireNotNull(configLoader.loadConfig().name)

        // Background kind of a theme variant: 1, 2 or 3 depending on its palette, 4 when the variant is absent
        val lightTheme = configLoader.loadConfig().light
        // customValue returns a non-null String, so its safe call is null only when there is no
        // palette. A palette of kind 2 gives 1, any other palette gives 2, no palette gives 3, and
        // no light variant gives 4.
        val bgLightTheme = if (lightTheme != null) {
            val palette = lightTheme.palette
            val paletteKind = palette?.kind()
            if (paletteKind == 2) {
                1
            } else if (paletteKind != 1 && palette?.customValue() == null) {
                3
            } else {
                2
            }
        } else {
            4
        }
        val darkTheme = configLoader.loadConfig().dark
        // Written with the inverted condition, but yields the same codes as the light branch; a
        // palette of kind 0, for example, gives 2 in both.
        val bgDarkTheme = if (darkTheme != null) {
            val palette = darkTheme.palette
            val paletteKind = palette?.kind()
            if (paletteKind == 2) {
                1
            } else if (paletteKind == 1 || palette?.customValue() != null) {
                2
            } else {
                3
            }
        } else {
            4
        }

        // The numeric codes go through ListHashUtils.toThemeValue before landing under day and
        // night in theme_background.
        val backgroundTheme = mapOf(
            "day" to ListHashUtils.toThemeValue(bgLightTheme),
            "night" to ListHashUtils.toThemeValue(bgDarkTheme)
        )

        val tipPanel = if (suggestionsModuleHolder.showSuggestPanel.value.get()) 1 else 0

        val themeSpec = configLoader.loadConfig()
        // Gives 1 when either variant has a palette, whatever its kind; a theme with neither gives
        // 0.
        val useCustomBackground =
            if ((themeSpec.light?.palette != null) || (themeSpec.dark?.palette != null)) 1 else 0

        // arrayMapOf returns a mutable ArrayMap, so the optional keys below can be put in before
        // conversion; booleans are stored as 1 or 0. globe_position maps 0 to l and any other
        // number to r, and extended_reports counts null as 0.
        val json = arrayMapOf(
            "additional_functions" to
                (if (settingsModule.additionalFunctions.value.get()) 1 else 0),
            "autocapitalize" to
                (if (suggestionsModuleHolder.autoCap.value.get()) 1 else 0),
            "autocorrect" to
                (if (suggestionsModuleHolder.autoCorrectionEnabled.value.get()) 1 else 0),
            "autospace" to
                (if (suggestionsModuleHolder.autospaceEnabled.value.get()) 1 else 0),
            "comma_detached" to
                (if (suggestionsModuleHolder.separatedComma.value.get()) 1 else 0),
            "double_space_period" to
                (if (suggestionsModuleHolder.doubleSpacePeriod.value.get()) 1 else 0),
            "double_hyphen_dash" to
                (if (suggestionsModuleHolder.doubleHyphenDash.value.get()) 1 else 0),
            "editor_panel_enabled" to
                (if (keyboardModuleHolder.pendingKeys.value.get()) 1 else 0),
            "expandable_suggestions" to
                (if (settingsModule.expandableSuggest.value.get()) 1 else 0),
            "extended_reports" to
                (if (inputContextHolder.webRepo.extendedReports.value.get() == true) 1 else 0),
            "globe_enabled" to
                (if (keyboardModuleHolder.pendingRemovals.value.get()) 1 else 0),
            "globe_position" to
                (if (keyboardModuleHolder.pendingGroups.value.get<Number>().toInt() == 0) "l" else "r"),
            "height_portrait_percents" to syncService.portraitSystemPaddings.value.get<Any?>(),
            "height_landscape_percents" to syncService.landscapeSystemPaddings.value.get<Any?>(),
            "height_portrait_multiplier" to syncService.portraitHeightMultiplier.value.get<Any?>(),
            "height_landscape_multiplier" to syncService.landscapeHeightMultiplier.value.get<Any?>(),
            "key_preview" to
                (if (settingsModule.popupOn.value.get()) 1 else 0),
            "key_sound" to keySound,
            "key_sound_enabled" to
                (if (passwordRepo.soundOn.value.get()) 1 else 0),
            "key_vibration" to passwordRepo.vibrationDuration.value.get<Any?>(),
            "key_vibration_enabled" to
                (if (passwordRepo.vibrateOn.value.get()) 1 else 0),
            "languages" to accountsList,
            "languages_swipe" to
                (if (keyboardModuleHolder.forgotten.value.get()) 1 else 0),
            "longtap_symbols" to
                (if (settingsModule.showAdditionalSymbols.value.get()) 1 else 0),
            "multilocale_suggest" to
                (if (suggestionsModuleHolder.multiLanguageSubtypeEnabled.value.get()) 1 else 0),
            "number_row" to
                (if (settingsModule.showNumbersRow.value.get()) 1 else 0),
            "offensive_filter" to
                (if (syncRepo.blockOffensive.value.get()) 1 else 0),
            "personalization" to
                (if (suggestionsModuleHolder.personalizedDicts.value.get()) 1 else 0),
            "preinstalled" to preinstalled,
            "scrollable_suggestions" to
                (if (settingsModule.scrollableSuggest.value.get()) 1 else 0),
            "suggest_contacts" to
                (if (suggestionsModuleHolder.useContactsDict.value.get()) 1 else 0),
            "suggest_email" to
                (if (suggestionsModuleHolder.showEmailSuggestions.value.get()) 1 else 0),
            "suggest_emoji" to
                (if (suggestionsModuleHolder.showEmojiSuggest.value.get()) 1 else 0),
            "suggest_words" to
                (if (suggestionsModuleHolder.showSuggestions.value.get()) 1 else 0),
            "suggestion_panel_navigation" to
                (if (suggestionsModuleHolder.suggestionPanelNavigation.value.get()) 1 else 0),
            "swipe_enabled" to
                (if (suggestionsModuleHolder.gestureHandling.value.get()) 1 else 0),
            "swipe_input_trail" to
                (if (suggestionsModuleHolder.gesturePreviewTrail.value.get()) 1 else 0),
            "theme_id" to themeId,
            "theme_group" to themeGroup,
            "theme_custom" to (if (isUsingCustomTheme) 1 else 0),
            "theme_default" to (if (isDefaultTheme) 1 else 0),
            "theme_background" to backgroundTheme,
            "tip_panel" to tipPanel,
            "use_custom_background" to useCustomBackground,
            "voice_punctuation" to syncRepo.syncState.value.get<Any?>(),
            "notification_access" to (if (notificationAccessChecker.check()) 1 else 0),
            "navigation_bar_background_enabled" to
                (if (settingsModule.navigationBackground.value.get()) 1 else 0)
        )

        val aliceWhitelist = prefsEventHub
            .getStringSetting(ExperimentFlags.aliceBannerWhitelistPackages).get()
        val zalvaDexWhitelist = prefsEventHub
            .getStringSetting(ExperimentFlags.zalvaDexWhitelistPackages).get()
        // The hints key is added only if at least one of the two whitelist flags is non-blank.
        // With both blank the key is absent rather than 0.
        if (!aliceWhitelist.isBlank() || !zalvaDexWhitelist.isBlank()) {
            json.put(
                "alice_hints_enabled",
                if (suggestionsModuleHolder.aliceHintsEnabled.value.get()) 1 else 0
            )
        }

        val aiFixButtonInSuggestPanel =
            prefsEventHub.getBooleanSetting(ExperimentFlags.aiFixButtonInSuggestPanel).get()
        val aiFixSuggestInSuggestPanel =
            prefsEventHub.getBooleanSetting(ExperimentFlags.aiFixSuggestInSuggestPanel).get()
        // Likewise ai_autocorrect is added only when either suggest-panel flag is on; with both
        // off the key is absent.
        if (aiFixButtonInSuggestPanel || aiFixSuggestInSuggestPanel) {
            json.put(
                "ai_autocorrect",
                if (suggestionsModuleHolder.aiAutoCorrectionEnabled.value.get()) 1 else 0
            )
        }

        val settingsJson = JsonConfig.toJson(json)

        // Only counts are reported: the sizes of the visible history and of the favourites, not
        // their texts.
        val clipboardJsonFlat = JsonConfig.toJson(
            arrayMapOf(
                "recent_count" to clipboardRepository.getVisibleHistoryTexts().size,
                "favourites_count" to clipboardRepository.getFavoriteTexts().size
            )
        )

        val educationRepository = permissionsHolder.component.educationRepository
        // Each education flag is wrapped in its own object under is_finished, and the two are then
        // nested as swipe and voice.
        val swipeFinished = educationRepository.swipeFinished.value.get<Any?>()
        val swipeEducationJson = JsonConfig.toJson(arrayMapOf("is_finished" to swipeFinished))
        val voiceFinished = educationRepository.voiceFinished.value.get<Any?>()
        val voiceEducationJson = JsonConfig.toJson(arrayMapOf("is_finished" to voiceFinished))
        val educationJson = JsonConfig.toJson(
            arrayMapOf(
                "swipe" to swipeEducationJson,
                "voice" to voiceEducationJson
            )
        )

        // Nine sections are always present; top_bar below is the only one that depends on a flag.
        val payload = arrayMapOf(
            "abt" to testIds,
            "auth" to authJson,
            "debug" to abtJsonFlat,
            "installation" to installationJson,
            "keyboards" to inputMethodNames,
            "personal_estimations" to personalEstimations,
            "settings" to settingsJson,
            "clipboard" to clipboardJsonFlat,
            "education" to educationJson
        )
        if (prefsEventHub.getBooleanSetting(ExperimentFlags.aiCongratulateInSuggestPanel).get()) {
            // featureProvider's value is cast to ToggleState only when the flag is on, so with the
            // flag off its type is never checked.
            val suggestModesToggled = (featureHolder as ToggleState).suggestModesToggled.value.get<Any?>()
            payload.put("top_bar", JsonConfig.toJsonKeyed(suggestModesToggled, "suggest_modes_toggled"))
        }

        val event = JsonConfig.toJson(payload)

        // The report is stored and the callback finished on the main dispatcher, after all values
        // collected.
        withContext(Dispatchers.Main) {
            // The whole report is written as one string under state_report, and onResult is called
            // only with true, after the write.
            paint.PaintUtils.from(dependencies.context).write("state_report", event.toString())
            scope.onResult(true)
        }
    }
}

// InputServices' providers under the names the collector reads (the periodic job's slots, in
// PeriodicJobService's order 0, 10, 2, 7, 8, 11..15).
@Suppress("UNCHECKED_CAST")
private val InputServices.accountSyncManager get() = storageProvider as javax.inject.Provider<accounts.sync.AccountSyncManager>
/**
 * Each cast here is unchecked. A provider of another type therefore fails only when its value is
 * used as the target type, not at this line.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.profileRepository get() = preferencesProvider as javax.inject.Provider<account.flow.ProfileRepository>
/**
 * The settings store behind collectValues and the typed boolean, int, float and string flag
 * lookups in collect.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.experiments get() = networkProvider as javax.inject.Provider<app.settings2.SettingsStore>
/**
 * Typed only as a provider of Any; collect casts the provided value to KeyboardModule itself.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.keyboardModule get() = eventsProvider as javax.inject.Provider<Any>
/**
 * Supplies the theme config that collect loads repeatedly, and the dispatcherProvider value that
 * is compared with the theme name.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.configLoader get() = clockProvider as javax.inject.Provider<ConfigLoader>
/**
 * Its check() result becomes notification_access as 1 or 0.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.notificationAccessChecker get() = settingsProvider as javax.inject.Provider<condition.BooleanCheck>
/**
 * Source of the version history that collect loads under runBlocking.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.versionDatabase get() = logProvider as javax.inject.Provider<app.versiondb.VersionDbStore>
/**
 * Only the sizes of its visible history and favourites lists are read.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.clipboardHistory get() = analyticsProvider as javax.inject.Provider<clipboard.ClipboardHistory>
/**
 * Provides the component whose education repository yields the swipe and voice flags.
 */
@Suppress("UNCHECKED_CAST")
private val InputServices.permissionsHolder get() = permissionsProvider as javax.inject.Provider<EducationComponent>
/**
 * Not cast here: its value is cast to ToggleState only in the top_bar branch.
 */
private val InputServices.featureHolder get() = featureProvider

// The settings stores' StateFlows (raw in the Java stores) hold LazyValues (FlowHelpers.preference): each
// value is read as the type its use expects (a condition: Boolean).
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.get(): T = (this as app.keyboard4.LazyValue).get() as T

// The settings flows that the stores keep untyped (ComposeRecomposer's, the navigation background): StateFlows.
private val Any?.value: Any? get() = (this as kotlinx.coroutines.flow.StateFlow<*>).value

// A theme's background image (ThemeConfig.palette) as SettingsUtils.classifyAccountStatus reads it (BackgroundKind.kt):
// its kind (1 an image of the user's own) and the image it names.
private fun app.common.value.StyledText.kind(): Int = weight
/**
 * label comes back as a non-null String, which is why the palette checks in collect see null only
 * for a missing palette.
 */
private fun app.common.value.StyledText.customValue(): String = label

// Two settings under the report's names. Guesses: the top bar's "additional functions" switch is the search in the
// suggestions (pref_suggest_search_enabled), and its "suggestion panel navigation" switch lets the panel switch its
// modes by itself (pref_auto_suggest_modes_enabled); neither store holds another flag the report leaves unread.
private val app.prefs.KeyboardSettingsState.additionalFunctions get() = suggestSearchEnabled
private val app.prefs.KeyboardSettingsStore.suggestionPanelNavigation get() = autoSuggestModesEnabled
