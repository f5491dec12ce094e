package com.yandex.passport.data.network.token;

import app.speech.settings.RecognizerSettings;
import app.style3.AccountSettings;
import app.style3.BackgroundSettingsState;
import app.style3.TextStyleBasic;
import app.style3.TextStyleCompact;
import app.style3.TextStyleConfig;
import app.style3.TextStyleFull;
import app.style3.ThemeFlags;

/**
 * A merged class told apart by kind (the div views' shared-value listener takes kind 19, the div dependencies a default
 * one). Its style-mapper role (StyleViewModel.themeMapper, any kind): the theme editor's style state (AccountSettings)
 * to the flat style record (RecognizerSettings) that StyleViewModel.applyStyleSettings turns into a ThemeConfig.
 */
public class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    /**
     * The editor's state as the flat style record. The record's colours go to applyStyleSettings' slots; each optional
     * colour comes with its flag (enabled/offset, hidden/base, locked/limit, repeat/window, paused/deadline).
     * Which record field takes which key group's value is a guess from the slots that applyStyleSettings fills
     * (start = background, origin = accent, cap/period/size/budget = letter keys, base/interval/timeout/rate = function
     * keys); the inverse (coloranalysis.ColorAnalyzer.settingsOf) must read them back the same way.
     */
    public RecognizerSettings y(AccountSettings settings) {
        BackgroundSettingsState bg = settings.background;
        TextStyleFull func = settings.fullStyle;
        TextStyleConfig keys = settings.configStyle;
        TextStyleBasic basic = settings.basicStyle;
        ThemeFlags divider = settings.divider;
        TextStyleCompact panel = settings.compactStyle;
        return new RecognizerSettings(
                basic.colorValue,          // limit
                bg.enabled,                // enabled
                keys.colorValue,           // cap
                bg.text,                   // title
                null,                      // label (no font tag in the editor's state)
                bg.alpha,                  // scale
                bg.weight,                 // count
                bg.imageName,              // text
                keys.bold,                 // active
                func.colorValue,           // base
                keys.underline,            // pinned
                func.heightValue,          // rate
                keys.italic,               // muted
                keys.spacingValue,         // size
                basic.sizeValue,           // bound
                func.bold,                 // ready
                func.spacingValue,         // timeout
                divider.visible,           // visible
                settings.badge.colorValue, // deadline
                func.italic,               // strict
                func.sizeValue,            // interval
                basic.spacingValue,        // delay
                basic.bold,                // verbose
                panel.colorValue,          // window
                basic.enabled,             // locked
                settings.colorWrapper.colorValue, // origin
                divider.enabled,           // paused
                keys.heightValue,          // budget
                bg.color,                  // startTime
                panel.enabled,             // repeat
                panel.spacingValue,        // endTime
                keys.sizeValue,            // period
                func.enabled,              // hidden
                bg.accentColor);           // offset
    }

    /** The same mapping under the name the editor's colour setters (ThemeColorAdapter) call it by. */
    public RecognizerSettings map(AccountSettings settings) {
        return y(settings);
    }
}
