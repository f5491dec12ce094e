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

    /** The LoginProperties of what a configure lambda filled in (properties.c_2): its filter, theme and the account to select. */
    public static com.yandex.passport.internal.properties.LoginProperties o(com.yandex.passport.internal.properties.c_2 source) {
        com.yandex.passport.internal.properties.LoginPropertiesBuilder builder = new com.yandex.passport.internal.properties.LoginPropertiesBuilder();
        builder.filter = source.b;
        builder.setTheme(source.f);
        builder.selectUid(source.h);
        return builder.build();
    }

    /** A choice button of a two-choice screen: its text, and the action run on a tap (app.ui.compose.ChoiceButton). */
    public static void g(String text, Function0 onClick, Composer composer, int changed) {
        app.ui.compose.ScreenButtonsKt.ChoiceButton(text, onClick, composer, changed & 0x7e);
    }

    /**
     * The catalog screen of a CatalogModel, its item callback and decoration (compiled form); its content is
     * not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda's
     * default kind): draws nothing.
     */
    public static void c(catalog.CatalogModel model, kotlin.jvm.functions.Function1 onItem, layout.Decoration decoration, Composer composer, int changed) {
    }

    /** A list section's title (PassportUtils.sectionTitle), in the merged callers' order: change flags, defaults, composer, modifier (null: none), text. */
    public static void b(int changed, int defaults, Composer composer, androidx.compose.ui.Modifier modifier, String text) {
        PassportUtils.sectionTitle(changed, defaults, composer, modifier, text);
    }

    /** The settings list's update banner of the key (app.compose.UpdateBanner). */
    public static void f(passport.auth.ItemKey key, Composer composer, int changed) {
        app.compose.UpdateBannerKt.UpdateBanner(key, composer, changed & 0xe);
    }

    /** The day/night tabs: the supplied titles, the mode's tab selected (app.compose.ThemeModeTabs). */
    public static void e(app.function.Callback tabs, app.theme.compose.ThemeMode mode, Composer composer, int changed) {
        app.compose.UpdateBannerKt.ThemeModeTabs(tabs, mode, composer, changed & 0x7e);
    }
}
