package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.SplashConfig;

/**
 * Shows the splash for the components offered on install.
 */
public interface SplashLauncher {

    void launch(Context context,
                SplashConfig barSplashConfig, SplashConfig widgetSplashConfig,
                boolean optInMode,
                SplashComponents centralComponents);
}
