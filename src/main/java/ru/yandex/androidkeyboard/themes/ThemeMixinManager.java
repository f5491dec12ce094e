/*
 * Keeps one process-wide instance that hands out the ThemeMixin for the theme id in preferences,
 * reloading from disk only when that id changes.
 */
package ru.yandex.androidkeyboard.themes;

import android.content.Context;

import java.io.IOException;

import ru.yandex.androidkeyboard.utils.PreferenceUtils;

/**
 * Manager for theme mixins
 * Provides the current theme according to the theme id stored in preferences.
 */
public class ThemeMixinManager {
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static ThemeMixinManager instance;

    private Context context;
    private ThemeMixin currentThemeMixin;

    private ThemeMixinManager(Context context) {
        this.context = context.getApplicationContext();
        initialize();
    }

    public static ThemeMixinManager getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeMixinManager(context);
        }
        return instance;
    }

    private void initialize() {
    }

    public boolean isDefaultTheme() {
        return 100 == PreferenceUtils.getThemeId(context);
    }

    /**
     * Id 100 gets a fresh DefaultThemeMixin each time. Other ids reuse currentThemeMixin while its
     * id matches and load otherwise, and an IOException returns a default mixin without touching
     * currentThemeMixin, so the next call retries the load.
     */
    public ThemeMixin getCurrentTheme() {
        ThemeMixin result;
        int themeId = PreferenceUtils.getThemeId(context);

        if (100 == themeId) {
            result = ThemeMixinFactory.createDefaultTheme(context);
        } else {
            try {
                if (currentThemeMixin == null || currentThemeMixin.getId() != themeId) {
                    currentThemeMixin = ThemeMixinUtils.loadTheme(themeId, context);
                }
                result = currentThemeMixin;
            } catch (IOException e) {
                result = ThemeMixinFactory.createDefaultTheme(context);
            }
        }

        return result;
    }

    /**
     * Stores the context exactly as given, unlike the constructor, which keeps the application
     * context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Base folder for theme files; ThemeMixin appends "<id>/res/drawable-<dir>dpi/" to it.
     */
    public static String getThemeMixinsDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/themes/";
    }
}
