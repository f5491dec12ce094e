package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.component.splash.R;

/**
 * Light-themed splash that offers the bar alone (the launcher starts it when no widget is offered).
 */
public class NewSplashActivity extends CommonSplashActivity implements SplashView {

    public static void start(final Context context, final boolean optInMode) {
        final Intent intent = BaseSplashActivity.createIntent(context, NewSplashActivity.class,
                optInMode);
        new SplashComponents(context, SearchLibInternalCommon.getNotificationPreferences(), true, false)
                .writeToIntent(intent, "splash_components");
        BaseSplashActivity.startIntentInNewTask(context, intent);
    }

    @Override
    final int getLayoutResId() {
        return R.layout.searchlib_splash;
    }
}
