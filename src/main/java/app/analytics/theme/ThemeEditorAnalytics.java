/*
 * Turns theme-editor activity into analytics data for an EventReporter. The static builder reads
 * 35 change flags from a SettingsDiff, pairs each with a fixed snake_case key in a set order, and
 * passes the ordered pairs to u_2.b, whose f_2 result serves as event parameters; diffParams is a
 * second entry point to that same builder. The instance method reportThemeEditorOpened builds a
 * two-entry parameter map and nests it under the key themes_editor_screen_opened. It then sends
 * that one-entry map with the category settings_themes through the reporter supplied at
 * construction.
 */
package app.analytics.theme;

import kotlin.Pair;

import com.yandex.passport.data.network.token.g_2;

import app.metrics.EventReporter;

import diff.SettingsDiff;

import u.f_2;
import u.u_2;

public final class ThemeEditorAnalytics {

    /**
     * Set once by the constructor and used only by reportThemeEditorOpened; the static builders
     * work without an instance.
     */
    public final EventReporter reporter;

    public ThemeEditorAnalytics(EventReporter reporter) {
        this.reporter = reporter;
    }

    /** The changes of a settings diff as event parameters (the name the editor's save action uses). */
    public static f_2 diffParams(SettingsDiff diff) {
        // Delegates with no extra work, so both method names produce identical parameters for the
        // same diff.
        return buildSettingsChanges(diff);
    }

    /**
     * Each getter returns a boxed Boolean that goes into its pair unchanged; the code applies no
     * null check or default. Keys are literal strings that must stay stable for the consumer.
     * Entries 25 and 26 are spelled input_key_ rather than input_keys_, matching their getters, so
     * match on the exact spellings below.
     */
    public static f_2 buildSettingsChanges(SettingsDiff compare) {
        // The array length must equal the highest index plus one: 35 slots for indices 0 through
        // 34. Adding a flag means growing this size and storing at index 35, because a slot that
        // is never filled stays null.
        Pair[] pairs = new Pair[35];
        Boolean bgColorChanged = compare.getBgColorChanged();
        pairs[0] = new Pair("bg_color_changed", bgColorChanged);
        Boolean gradientEnabledChanged = compare.getGradientEnabledChanged();
        pairs[1] = new Pair("gradient_enabled_changed", gradientEnabledChanged);
        Boolean secondGradientColorChanged = compare.getSecondGradientColorChanged();
        pairs[2] = new Pair("second_gradient_color_changed", secondGradientColorChanged);
        Boolean bgImageEnabledChanged = compare.getBgImageEnabledChanged();
        pairs[3] = new Pair("bg_image_enabled_changed", bgImageEnabledChanged);
        Boolean bgImageIdChanged = compare.getBgImageIdChanged();
        pairs[4] = new Pair("bg_image_id_changed", bgImageIdChanged);
        Boolean bgImageOpacityChanged = compare.getBgImageOpacityChanged();
        pairs[5] = new Pair("bg_image_opacity_changed", bgImageOpacityChanged);
        Boolean plainKeysBgEnabledChanged = compare.getPlainKeysBgEnabledChanged();
        pairs[6] = new Pair("plain_keys_bg_enabled_changed", plainKeysBgEnabledChanged);
        Boolean plainKeysBgColorChanged = compare.getPlainKeysBgColorChanged();
        pairs[7] = new Pair("plain_keys_bg_color_changed", plainKeysBgColorChanged);
        Boolean plainKeysBgOpacityChanged = compare.getPlainKeysBgOpacityChanged();
        pairs[8] = new Pair("plain_keys_bg_opacity_changed", plainKeysBgOpacityChanged);
        Boolean plainKeysBgGradientEnabledChanged = compare.getPlainKeysBgGradientEnabledChanged();
        pairs[9] = new Pair("plain_keys_bg_gradient_enabled_changed", plainKeysBgGradientEnabledChanged);
        Boolean plainKeysBgGradientColorChanged = compare.getPlainKeysBgGradientColorChanged();
        pairs[10] = new Pair("plain_keys_bg_gradient_color_changed", plainKeysBgGradientColorChanged);
        Boolean plainKeysShadowEnabledChanged = compare.getPlainKeysShadowEnabledChanged();
        pairs[11] = new Pair("plain_keys_shadow_enabled_changed", plainKeysShadowEnabledChanged);
        Boolean plainKeysTextColorChanged = compare.getPlainKeysTextColorChanged();
        pairs[12] = new Pair("plain_keys_text_color_changed", plainKeysTextColorChanged);
        Boolean plainKeysAdditionalTextColorChanged = compare.getPlainKeysAdditionalTextColorChanged();
        // From here on, each pair is held in a local before it is stored. The result is the same
        // as the direct stores above.
        Pair pair13 = new Pair("plain_keys_additional_text_color_changed", plainKeysAdditionalTextColorChanged);
        pairs[13] = pair13;
        Boolean funcKeysBgEnabledChanged = compare.getFuncKeysBgEnabledChanged();
        Pair pair14 = new Pair("func_keys_bg_enabled_changed", funcKeysBgEnabledChanged);
        pairs[14] = pair14;
        Boolean funcKeysBgColorChanged = compare.getFuncKeysBgColorChanged();
        Pair pair15 = new Pair("func_keys_bg_color_changed", funcKeysBgColorChanged);
        pairs[15] = pair15;
        Boolean funcKeysBgOpacityChanged = compare.getFuncKeysBgOpacityChanged();
        Pair pair16 = new Pair("func_keys_bg_opacity_changed", funcKeysBgOpacityChanged);
        pairs[16] = pair16;
        Boolean funcKeysBgGradientEnabledChanged = compare.getFuncKeysBgGradientEnabledChanged();
        Pair pair17 = new Pair("func_keys_bg_gradient_enabled_changed", funcKeysBgGradientEnabledChanged);
        pairs[17] = pair17;
        Boolean funcKeysBgGradientColorChanged = compare.getFuncKeysBgGradientColorChanged();
        Pair pair18 = new Pair("func_keys_bg_gradient_color_changed", funcKeysBgGradientColorChanged);
        pairs[18] = pair18;
        Boolean funcKeysShadowEnabledChanged = compare.getFuncKeysShadowEnabledChanged();
        Pair pair19 = new Pair("func_keys_shadow_enabled_changed", funcKeysShadowEnabledChanged);
        pairs[19] = pair19;
        Boolean funcKeysTextColorChanged = compare.getFuncKeysTextColorChanged();
        Pair pair20 = new Pair("func_keys_text_color_changed", funcKeysTextColorChanged);
        pairs[20] = pair20;
        Boolean funcKeysAdditionalTextColorChanged = compare.getFuncKeysAdditionalTextColorChanged();
        Pair pair21 = new Pair("func_keys_additional_text_color_changed", funcKeysAdditionalTextColorChanged);
        pairs[21] = pair21;
        Boolean inputKeysBgEnabledChanged = compare.getInputKeysBgEnabledChanged();
        Pair pair22 = new Pair("input_keys_bg_enabled_changed", inputKeysBgEnabledChanged);
        pairs[22] = pair22;
        Boolean inputKeysBgColorChanged = compare.getInputKeysBgColorChanged();
        Pair pair23 = new Pair("input_keys_bg_color_changed", inputKeysBgColorChanged);
        pairs[23] = pair23;
        Boolean inputKeysBgOpacityChanged = compare.getInputKeysBgOpacityChanged();
        Pair pair24 = new Pair("input_keys_bg_opacity_changed", inputKeysBgOpacityChanged);
        pairs[24] = pair24;
        Boolean inputKeyBgGradientEnabledChanged = compare.getInputKeyBgGradientEnabledChanged();
        Pair pair25 = new Pair("input_key_bg_gradient_enabled_changed", inputKeyBgGradientEnabledChanged);
        pairs[25] = pair25;
        Boolean inputKeyBgGradientColorChanged = compare.getInputKeyBgGradientColorChanged();
        Pair pair26 = new Pair("input_key_bg_gradient_color_changed", inputKeyBgGradientColorChanged);
        pairs[26] = pair26;
        Boolean inputKeysShadowEnabledChanged = compare.getInputKeysShadowEnabledChanged();
        Pair pair27 = new Pair("input_keys_shadow_enabled_changed", inputKeysShadowEnabledChanged);
        pairs[27] = pair27;
        Boolean inputKeysTextColorChanged = compare.getInputKeysTextColorChanged();
        Pair pair28 = new Pair("input_keys_text_color_changed", inputKeysTextColorChanged);
        pairs[28] = pair28;
        Boolean keysBackgroundBlurEnabledChanged = compare.getKeysBackgroundBlurEnabledChanged();
        Pair pair29 = new Pair("keys_background_blur_enabled_changed", keysBackgroundBlurEnabledChanged);
        pairs[29] = pair29;
        Boolean suggestPanelBgColorChanged = compare.getSuggestPanelBgColorChanged();
        Pair pair30 = new Pair("suggest_panel_bg_color_changed", suggestPanelBgColorChanged);
        pairs[30] = pair30;
        Boolean suggestPanelBgOpacityChanged = compare.getSuggestPanelBgOpacityChanged();
        Pair pair31 = new Pair("suggest_panel_bg_opacity_changed", suggestPanelBgOpacityChanged);
        pairs[31] = pair31;
        Boolean suggestPanelBgBlurEnabledChanged = compare.getSuggestPanelBgBlurEnabledChanged();
        Pair pair32 = new Pair("suggest_panel_bg_blur_enabled_changed", suggestPanelBgBlurEnabledChanged);
        pairs[32] = pair32;
        Boolean suggestPanelTextColorChanged = compare.getSuggestPanelTextColorChanged();
        Pair pair33 = new Pair("suggest_panel_text_color_changed", suggestPanelTextColorChanged);
        pairs[33] = pair33;
        Boolean swipeLineColorChanged = compare.getSwipeLineColorChanged();
        Pair pair34 = new Pair("swipe_line_color_changed", swipeLineColorChanged);
        pairs[34] = pair34;
        // The pairs reach u_2.b in index order, and its f_2 result is returned as is.
        return u_2.b(pairs);
    }

    /**
     * Sends one event per call. theme_type is computed by g_2.l from the theme name and the two
     * flags, and theme_id is passed through as given. The result has two levels: an outer map with
     * one key, themes_editor_screen_opened, whose value is the inner map holding theme_id and
     * theme_type.
     */
    public final void reportThemeEditorOpened(String themeId, String themeName, boolean autoSelectOnNightMode, boolean multiTheme) {
        // Allocated first but filled only after the inner map exists, because its single entry
        // holds that map.
        Pair[] eventPairs = new Pair[1];
        Pair[] pairs = new Pair[2];
        Pair idPair = new Pair("theme_id", themeId);
        pairs[0] = idPair;
        String themeType = g_2.l(themeName, autoSelectOnNightMode, multiTheme);
        Pair typePair = new Pair("theme_type", themeType);
        pairs[1] = typePair;
        f_2 params = u_2.b(pairs);

        Pair eventPair = new Pair("themes_editor_screen_opened", params);
        eventPairs[0] = eventPair;
        f_2 eventParams = u_2.b(eventPairs);

        // The literal settings_themes goes with the one-entry outer map, and the event name exists
        // only as that map's key. Renaming either literal changes what is reported.
        reporter.reportEventMap("settings_themes", eventParams);
    }
}
