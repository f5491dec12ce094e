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

    /**
     * The sign-in properties a login properties builder's shrunk slots give (app.keyboard.compose.ElementConfig
     * case 23): its theme, account filter and selected account on a LoginPropertiesBuilder.
     */
    public static com.yandex.passport.api.limited.LoginPropertiesSource o(com.yandex.passport.internal.properties.c_2 builder) {
        com.yandex.passport.internal.properties.LoginPropertiesBuilder properties = new com.yandex.passport.internal.properties.LoginPropertiesBuilder();
        properties.paymentMode = builder.f;
        properties.filter = builder.b;
        properties.uid = builder.h;
        return properties;
    }

    /**
     * The catalog screen of a CatalogModel, its item callback and decoration (compiled form); its content is
     * not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda's
     * default kind): draws nothing.
     */
    public static void c(catalog.CatalogModel model, kotlin.jvm.functions.Function1 onItem, layout.Decoration decoration, Composer composer, int changed) {
    }

    /** A choice button of a two-choice screen: its text, and the action run on a tap (app.ui.compose.ChoiceButton). */
    public static void g(String text, Function0 onClick, Composer composer, int changed) {
        app.ui.compose.ScreenButtonsKt.ChoiceButton(text, onClick, composer, changed & 0x7e);
    }
}
