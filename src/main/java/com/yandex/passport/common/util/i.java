package com.yandex.passport.common.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * A merged class of composables under its shrunk name; the members its callers use are added as
 * they come in. Compiled composable form: the composer and the change flags follow the arguments.
 */
public final class i {
    private i() {
    }

    /** A choice button of a two-choice screen: its text, and the action run on a tap (app.ui.compose.ChoiceButton). */
    public static void g(String text, Function0 onClick, Composer composer, int changed) {
        app.ui.compose.ScreenButtonsKt.ChoiceButton(text, onClick, composer, changed & 0x7e);
    }

    /** The settings list's update banner card (app.settings3.UpdateBannerCard): title, text and the button running its action. */
    public static void f(passport.auth.ItemKey banner, Composer composer, int changed) {
        app.settings3.UpdateBannerCard.show(banner, composer, changed);
    }

    /** The theme editor's day/night tabs (app.theme.compose.ThemeModeTabs): the supplied titles, the mode's tab selected. */
    public static void e(app.function.Callback tabs, app.theme.compose.ThemeMode mode, Composer composer, int changed) {
        app.theme.compose.ThemeModeTabs.show(tabs, mode, composer, changed);
    }
}
