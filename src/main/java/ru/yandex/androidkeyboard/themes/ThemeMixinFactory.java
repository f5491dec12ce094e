/*
 * Returns a new DefaultThemeMixin, which reads every value from xml attributes.
 */
package ru.yandex.androidkeyboard.themes;

import android.content.Context;

public class ThemeMixinFactory {
    public static ThemeMixin createDefaultTheme(Context context) {
        return new DefaultThemeMixin(context);
    }

}
