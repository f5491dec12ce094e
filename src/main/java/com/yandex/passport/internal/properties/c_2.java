package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.Uid;

/**
 * The login properties' builder under its shrunk name, with the fields its callers set (the sign-in
 * request of app.auth.ui.CornerTreatment case 25 and app.keyboard.compose.ElementConfig case 23):
 * f the theme, b the account filter, h the selected account's uid. Guess: the same three fields as
 * LoginPropertiesBuilder's paymentMode (theme), filter and uid.
 */
public final class c_2 {
    /** The theme of the sign-in screens. */
    public PassportTheme f = PassportTheme.FOLLOW_SYSTEM;
    /** Which accounts the sign-in offers. */
    public Filter b;
    /** The account to select, or null. */
    public Uid h;
}
