/*
 * Bar splash component, identified by splash code 1, which the base class writes into the
 * notification preferences when applied.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationPreferences;

final class BarSplashComponent extends BaseSplashComponent {

    BarSplashComponent(Context context, NotificationPreferences preferences) {
        super(context, preferences);
    }

    @Override
    protected final int getSplashCode() {
        return 1;
    }
}
