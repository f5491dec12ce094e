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

    /** The settings list's update banner for its state key (app.ui.compose.UpdateBanner). */
    public static void f(passport.auth.ItemKey key, Composer composer, int changed) {
        app.ui.compose.UpdateBannerKt.UpdateBanner(key, composer, changed & 0xe);
    }
}
