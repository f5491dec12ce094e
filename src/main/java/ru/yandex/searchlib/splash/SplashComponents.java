package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

/**
 * Which components (the notification bar, the widget) a splash offers. It travels to the splash
 * activity inside the intent, and is written into the preferences once the splash is launched.
 */
public class SplashComponents {

    private static final String KEY_BAR = "bar";
    private static final String KEY_WIDGET = "widget";

    private final Context context;
    private final NotificationPreferences notificationPreferences;
    private final boolean barEnabled;
    private final boolean widgetEnabled;

    SplashComponents(final Context context, final NotificationPreferences notificationPreferences,
                     final boolean barEnabled, final boolean widgetEnabled) {
        this.context = context.getApplicationContext();
        this.notificationPreferences = notificationPreferences;
        this.barEnabled = barEnabled;
        this.widgetEnabled = widgetEnabled;
    }

    /**
     * Reads the components that {@link #writeToIntent(Intent, String)} put under the key.
     */
    public SplashComponents(final Context context, final NotificationPreferences notificationPreferences,
                            final LocalPreferencesHelper localPreferencesHelper,
                            final Intent intent, final String key) {
        this(context, notificationPreferences,
                readFlag(intent, key, KEY_BAR), readFlag(intent, key, KEY_WIDGET));
    }

    private static boolean readFlag(final Intent intent, final String key, final String flag) {
        final Bundle bundle = intent != null ? intent.getBundleExtra(key) : null;
        return bundle != null && bundle.getBoolean(flag, false);
    }

    /**
     * The components offered on install: the bar while it is allowed on this device and not yet
     * shown, and the widget when the app has a widget component.
     */
    public static SplashComponents create(final Context context,
                                          final NotificationPreferences notificationPreferences,
                                          final LocalPreferencesHelper localPreferencesHelper) {
        final boolean bar = SearchLibInternalCommon.isSearchBarEnabled()
                && !notificationPreferences.isNotificationEnabled();
        final boolean widget = SearchLibInternalCommon.getWidgetComponent() != null;
        return new SplashComponents(context, notificationPreferences, bar, widget);
    }

    public boolean hasBarComponent() {
        return barEnabled;
    }

    public boolean hasWidgetComponent() {
        return widgetEnabled;
    }

    public void writeToIntent(final Intent intent, final String key) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_BAR, barEnabled);
        bundle.putBoolean(KEY_WIDGET, widgetEnabled);
        intent.putExtra(key, bundle);
    }

    /**
     * Records the offered bar in the preferences; the caller applies the editor.
     */
    public void writeTo(final NotificationPreferences.Editor editor) {
        if (barEnabled) {
            new BarSplashComponent(context, notificationPreferences).applyTo(editor);
        }
    }

    public static class Builder {
        private final SplashComponents source;
        private boolean barEnabled;
        private boolean widgetEnabled;

        public Builder(final SplashComponents source) {
            this.source = source;
            this.barEnabled = source.barEnabled;
            this.widgetEnabled = source.widgetEnabled;
        }

        public Builder setWidgetEnabled(final boolean enabled) {
            widgetEnabled = enabled;
            return this;
        }

        public SplashComponents build() {
            return new SplashComponents(source.context, source.notificationPreferences, barEnabled, widgetEnabled);
        }
    }
}
