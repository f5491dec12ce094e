package com.yandex.passport.internal.ui.util;

import android.content.Context;
import android.content.res.Configuration;

import com.yandex.passport.R;
import com.yandex.passport.api.PassportTheme;

/** Picks the sign-in screens' theme: the system's night mode for FOLLOW_SYSTEM, and the style resource of a theme. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** DARK when the system is in night mode, LIGHT otherwise. */
    public static PassportTheme resolveSystemTheme(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? PassportTheme.DARK : PassportTheme.LIGHT;
    }

    /** The auto-login dialog's style for the theme; FOLLOW_SYSTEM follows the night mode. */
    public static int getThemeResource(PassportTheme theme, Context context) {
        PassportTheme resolved = theme == PassportTheme.FOLLOW_SYSTEM ? resolveSystemTheme(context) : theme;
        return resolved == PassportTheme.DARK ? R.style.PassportAutoLoginTheme_Dark : R.style.PassportAutoLoginTheme_Light;
    }
}
