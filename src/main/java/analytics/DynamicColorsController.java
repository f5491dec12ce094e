/*
 * Turns the system light and dark dynamic-color palettes into theme sets and publishes them
 * through a state flow. The Application constructor records whether the API level is at least 31
 * and immediately calls applyDynamicColors. That method resolves 17 palette colors and compares
 * them with the previous snapshot. Only when they differ does it build four themes (regular and
 * flat, each for day and night) with buildTheme and emit one ThemeSet holding both specs.
 * buildTheme chooses color roles by API level, with 35 and 36+ using different key, key-text and
 * secondary roles. The second constructor fills the same fields with rtm error report values and
 * creates no flow.
 */
package analytics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

import app.compose.screens.CardSurface;

import app.config.ComponentStyle;
import app.themes2.ThemeBuilder;
import app.themes2.ThemeEditorScreenModel;
import app.ui.helpers.UiHelpers;
import app.ui4.ThemeConfig;
import app.ui4.ThemeSet;
import app.ui4.ThemeSpec;
import app.view.modes.ModeConfig;
import app.view.modes.ModeFlags;
import app.view.modes.ViewMode;
import graphics.ColorUtils;
import colors.ThemeConstants;
import metrics.LayoutMetrics;
import metrics.LayoutMetrics2;
import com.google.common.base.Optional;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.collection.ArrayMap;

/**
 * Publishes dynamic-color themes built from the system light and dark palettes on API 31 and above,
 * whenever those palettes change.
 * The second constructor instead carries the data of an rtm error report.
 */
public final class DynamicColorsController {

    /**
     * Last palette snapshot that was published; null before the first run, so the first comparison
     * counts as a change.
     */
    public Object lastSnapshot;

    /**
     * Application context in the theme constructor, a String in the report constructor; typed
     * Object so both fit.
     */
    public final Object context;
    public final boolean supportsDynamicColor;
    public final Object themeSource;
    /**
     * The theme constructor stores the same MutableStateFlow here and in themeFlow; it holds null
     * until the first theme set is emitted.
     */
    public final Object stateFlow;
    public final Object themeFlow;

    // --- Constructors ---

    /** Normal constructor: initializes dynamic color detection. */
    public DynamicColorsController(Application app, ThemeBuilder themeSource) {
        this.themeSource = themeSource;
        // Dynamic system palettes need API 31; below that applyDynamicColors returns at once and
        // the flow stays null.
        this.supportsDynamicColor = Build.VERSION.SDK_INT >= 31;
        this.context = app.getApplicationContext();
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        this.themeFlow = this.stateFlow;
        // Runs once here; a later palette change is picked up only when applyDynamicColors is
        // called again.
        applyDynamicColors();
    }

    /** Holds the fields of an rtm error report. */
    public DynamicColorsController(boolean supportsDynamicColor, Throwable themeSource, String context,
                                   String lastSnapshot, String stateFlow, ArrayMap themeFlow) {
        // No flow is created here, and the fields hold report values, so applyDynamicColors and
        // buildTheme would fail their casts to Context, ThemeBuilder and MutableStateFlow on such
        // an instance.
        this.supportsDynamicColor = supportsDynamicColor;
        this.themeSource = themeSource;
        this.context = context;
        this.lastSnapshot = lastSnapshot;
        this.stateFlow = stateFlow;
        this.themeFlow = themeFlow;
    }

    // --- API ---

    /** Returns true only on Android 16 (API 36) and above. */
    public static boolean isAndroid16OrNewer() {
        return Build.VERSION.SDK_INT >= 36;
    }

    /**
     * Build a theme from the collected system colors.
     *
     * @param metrics colors of the light and dark system palettes
     * @param isFlat whether to build the flat variant
     * @param isNight whether to use the night palette
     * @return theme with the dynamic colors
     */
    public ThemeConfig buildTheme(LayoutMetrics2 metrics, boolean isFlat, boolean isNight) {

        // Day key color is the variant role on API 36+ and the plain key role otherwise.
        int dayKey = isAndroid16OrNewer() ? metrics.dayKeyVariant : metrics.dayKey;
        boolean android16 = isAndroid16OrNewer();
        int dayAccent = metrics.dayAccent;
        // On API 36+ the day key text uses the accent color; below that it uses the day text
        // color.
        int dayKeyText = android16 ? dayAccent : metrics.dayText;
        Integer noColor = null;
        // Flat themes get no highlight. This null later turns off the dynamic flag, sets mode 0
        // and clears all ModeFlags.
        Integer dayHighlight = !isFlat ? Integer.valueOf(dayAccent) : null;
        int dayText = metrics.dayText;
        // Hint is the text color at 80% alpha.
        int dayHint = UiHelpers.withAlpha(dayText, 0.8F);
        int sdkInt = Build.VERSION.SDK_INT;
        // Day secondary color by API level: 35 uses surface variant, 36+ uses surface, and
        // anything else uses container.
        Integer daySecondary = sdkInt == 35 ? metrics.daySurfaceVariant : isAndroid16OrNewer() ? metrics.daySurface : metrics.dayContainer;
        int dayBackground = metrics.dayBackground;
        LayoutMetrics chipStyle = new LayoutMetrics(dayBackground, dayKey, dayKeyText, dayHighlight, dayText, dayHint, daySecondary);
        boolean hasHighlight = false;
        boolean isSdk35 = sdkInt == 35;
        int nightKey = metrics.nightKey;
        // Night key background is the variant role on 35, the alt role on 36+, and the plain night
        // key otherwise.
        int nightKeyBackground = isSdk35 ? metrics.nightKeyVariant : isAndroid16OrNewer() ? metrics.nightKeyAlt : nightKey;
        // In flat themes the night key text equals the key color on API 35 and 36 and above, and the
        // night text color otherwise.
        int nightKeyText = !isFlat ? metrics.nightAccent : (isSdk35 || isAndroid16OrNewer()) ? nightKey : metrics.nightText;
        // Regular night themes highlight with nightHighlight, while regular day themes use
        // dayAccent.
        Integer nightHighlight = !isFlat ? Integer.valueOf(metrics.nightHighlight) : noColor;
        int nightText = metrics.nightText;
        int nightHint = UiHelpers.withAlpha(nightText, 0.8F);
        Integer nightSecondary = isAndroid16OrNewer() ? metrics.nightSurface : metrics.nightContainer;
        int nightBackground = metrics.nightBackground;
        LayoutMetrics nightStyle = new LayoutMetrics(nightBackground, nightKeyBackground, nightKeyText, nightHighlight, nightText, nightHint, nightSecondary);
        // From here on chipStyle holds the palette of the requested mode, despite its day-oriented
        // name.
        if (isNight) {
            chipStyle = nightStyle;
        }

        ThemeEditorScreenModel night = ThemeEditorScreenModel.NIGHT;
        ThemeEditorScreenModel day = ThemeEditorScreenModel.DAY;
        ThemeEditorScreenModel themeMode;
        if (!isNight) {
            themeMode = day;
        } else {
            themeMode = night;
        }

        ThemeBuilder builder = (ThemeBuilder) this.themeSource;

        Integer dotColor = chipStyle.highlight;
        boolean isDynamic = dotColor != null;
        int defaultColor = ColorUtils.resolveColor(ThemeConstants.DEFAULT_COLOR);
        Integer textColor = chipStyle.text;
        Integer hintColor = chipStyle.hint;
        Integer keyTextColor = chipStyle.keyText;
        Integer defaultColorValue = defaultColor;
        Integer secondaryColor = chipStyle.secondary;
        int background = chipStyle.background;
        int keyBackground = chipStyle.keyBackground;

        // The key background, dot color and secondary color each fill two slots. The trailing
        // constant is passed as given.
        ComponentStyle userPref = new ComponentStyle(isDynamic, background, null, keyBackground, keyBackground, 0.0F, textColor, dotColor, dotColor, null, hintColor, secondaryColor, secondaryColor, null, keyTextColor, null, null, defaultColorValue, 32345188);
        ViewMode viewMode = ViewMode.DEFAULT;
        Integer highlight = chipStyle.highlight;
        int mode;
        // Example: a regular day theme has a highlight and DAY mode, giving mode 1. A regular
        // night theme gives 2. Both flat variants give 0.
        if (highlight == null) {
            mode = 0;
        } else if (themeMode == day) {
            mode = 1;
        } else {
            if (themeMode != night) {
                // Cannot be reached with the two modes assigned above; it guards the mode match.
                throw new IllegalStateException();
            }
            mode = 2;
        }

        ModeConfig view = new ModeConfig(mode, mode, highlight != null);

        if (highlight != null) {
            hasHighlight = true;
        }
        ModeFlags state = new ModeFlags(hasHighlight, hasHighlight, hasHighlight);

        return builder.build(themeMode, userPref, viewMode, null, view, state);

    }

    /** Apply dynamic colors if they differ from last snapshot. No-op below API 31. */
    public void applyDynamicColors() {
        // Below API 31 nothing is read or emitted.
        if (!supportsDynamicColor) return;

        // Collect 17 colors from the light and dark system palettes
        Context context = (Context) this.context;
        // The light palette supplies 8 roles and the dark one 9. All are ints, so the argument
        // order must match the LayoutMetrics2 constructor exactly.
        ColorPalette accentLight = CardSurface.lightPalette(context);
        ColorPalette accentDark = CardSurface.darkPalette(context);
        LayoutMetrics2 metrics = new LayoutMetrics2(
            // Light theme (8 colors)
            ColorUtils.resolveColor(accentLight.accent),
            ColorUtils.resolveColor(accentLight.background),
            ColorUtils.resolveColor(accentLight.surface),
            ColorUtils.resolveColor(accentLight.surfaceVariant),
            ColorUtils.resolveColor(accentLight.text),
            ColorUtils.resolveColor(accentLight.key),
            ColorUtils.resolveColor(accentLight.container),
            ColorUtils.resolveColor(accentLight.keyVariant),

            // Dark theme (9 colors)
            ColorUtils.resolveColor(accentDark.textVariant),
            ColorUtils.resolveColor(accentDark.keyAlt),
            ColorUtils.resolveColor(accentDark.accent),
            ColorUtils.resolveColor(accentDark.accentVariant),
            ColorUtils.resolveColor(accentDark.backgroundVariant),
            ColorUtils.resolveColor(accentDark.surface),
            ColorUtils.resolveColor(accentDark.surfaceVariant),
            ColorUtils.resolveColor(accentDark.surfaceAlt),
            ColorUtils.resolveColor(accentDark.keyVariant)
        );

        // Check if snapshot changed
        Optional comparisonResult;
        // When the palette is unchanged, nothing is rebuilt or emitted.
        if (metrics.equals((LayoutMetrics2) this.lastSnapshot)) {
            comparisonResult = Optional.absent();
        } else {
            // The snapshot is stored before the themes are built.
            this.lastSnapshot = metrics;
            comparisonResult = Optional.of(metrics);
        }

        if (!comparisonResult.isPresent()) return;

        LayoutMetrics2 colors = (LayoutMetrics2) comparisonResult.get();

        // Build 4 themes (regular and flat, each for day and night)
        ThemeConfig lightMode = buildTheme(colors, false, false);
        ThemeConfig nightMode = buildTheme(colors, false, true);
        ThemeConfig lightModeFlat = buildTheme(colors, true, false);
        ThemeConfig nightModeFlat = buildTheme(colors, true, true);

        // Both specs share the DYNAMIC_COLORS id and differ in name and in whether their themes
        // were built flat.
        ThemeSpec regular = new ThemeSpec("DynamicColorsTheme", "DYNAMIC_COLORS", lightMode, nightMode);
        ThemeSpec flat = new ThemeSpec("DynamicColorsFlatTheme", "DYNAMIC_COLORS", lightModeFlat, nightModeFlat);

        ThemeSet spec0 = new ThemeSet("DYNAMIC_COLORS", CollectionsKt.listOf(new ThemeSpec[]{regular, flat}));


        // Emit the theme
        MutableStateFlow lazy4 = ((MutableStateFlow) this.stateFlow);
        // Publishes the set to anyone collecting themeFlow.
        lazy4.setValue(spec0);
    }

}
