package com.yandex.passport.internal.ui.util;

import com.yandex.passport.api.PassportTheme;

/** The sign-in web pages' theme parameter for a theme: light, dark, or auto to follow the system. */
public final class PassportThemeUtil {

    private PassportThemeUtil() {
    }

    public static String toQueryValue(PassportTheme theme) {
        switch (theme) {
            case DARK:
                return "dark";
            case FOLLOW_SYSTEM:
                return "auto";
            default:
                return "light";
        }
    }
}
