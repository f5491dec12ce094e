package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.component.splash.R;

/**
 * Light-themed splash for the bar and the widget; the base's button layouts.
 */
public class LightSplashActivity extends CommonSplashActivity implements SplashView {

    public static void start(final Context context,
                             final SplashComponents components,
                             final boolean optInMode) {
        final Intent intent = BaseSplashActivity.createIntent(context, LightSplashActivity.class,
                optInMode);
        components.writeToIntent(intent, "splash_components");
        BaseSplashActivity.startIntentInNewTask(context, intent);
    }

    @Override
    final int getLayoutResId() {
        return isWidgetVisible() ? R.layout.searchlib_splash_with_widget : R.layout.searchlib_splash;
    }
}
