/*
 * Supplies one of three values, chosen by the constructor used. Kind 0 keeps the application
 * context and get returns a string resource. Kind 1 builds an Intent that opens
 * ApplicationRouteActivity, with source "system" and screen source "tile". Kind 2 wraps a theme
 * config in a ThemeSpec. get builds a new Intent or ThemeSpec on each call.
 */
package app.setup2;

import inject.ValueSupplier;

import kotlin.Lazy;

import app.themes2.ThemeSettingsHolder;

import app.ui4.ThemeConfig;
import app.ui4.ThemeSpec;

import app.util3.CommonUtils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ru.yandex.androidkeyboard.YandexKeyboardApplication;
import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity;

public final class SetupProvider implements ValueSupplier {
    public final int kind;
    public final Object source;

    public SetupProvider(Application application) {
        this.source = application.getApplicationContext();
        this.kind = 0;
    }

    public SetupProvider(YandexKeyboardApplication yandexKeyboardApplication) {
        this.source = yandexKeyboardApplication.getApplicationContext();
        this.kind = 1;
    }

    public SetupProvider(ThemeSettingsHolder themeHolder) {
        // The lazy theme is resolved here, at construction, rather than on each get.
        this.source = (ThemeConfig) ((Lazy) themeHolder.lazyTheme).getValue();
        this.kind = 2;
    }

    @Override
    public final Object get() {
        Object source2 = this.source;
        switch (this.kind) {
            case 0:
                return ((Context) source2).getString(2132019909);
            case 1:
                {
                    int i = ApplicationRouteActivity.NO_FLAGS;
                    Intent intent = new Intent((Context) source2, ApplicationRouteActivity.class);
                    CommonUtils.putSource(intent, "system");
                    intent.putExtra("settings_screen_source", "tile");
                    return intent.addFlags(335544320);
                }
            // Any kind other than 0 and 1 lands here; of the constructors, only the third sets
            // such a kind.
            default:
                return new ThemeSpec(null, null, (ThemeConfig) source2, null);
        }
    }
}
