/*
 * Picks which splash configuration applies and starts the matching splash activity. The widget
 * config wins when the widget component is present and a widget config exists; otherwise the bar
 * config is used, and nothing is launched when the chosen config is null. The config's resource id
 * then selects the light or new splash for 1 and the dark splash for any other value.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.SplashConfig;

public class BarAndWidgetSplashLauncher implements SplashLauncher {

    @Override
    public void launch(Context context,
                       SplashConfig barSplashConfig, SplashConfig widgetSplashConfig,
                       boolean optInMode,
                       SplashComponents centralComponents) {

        SplashConfig splashConfig;

        boolean shouldLaunchWidgetSplash = centralComponents.hasWidgetComponent();

        if (widgetSplashConfig != null && shouldLaunchWidgetSplash) {
            splashConfig = widgetSplashConfig;
        } else {
            splashConfig = barSplashConfig;
        }

        if (null == splashConfig) {
            return;
        }

        // hasRec starts true only outside opt-in mode with a mode-2 config. When both widget and
        // bar are present it also needs the bar config in mode 2, e.g. widget mode 2 with bar mode
        // 1 gives false. It is passed as the last start argument, which DarkSplashActivity.start
        // names optInMode.
        boolean hasRec = false;

        if (!optInMode && splashConfig.getMode() == 2) {
            hasRec = true;
        }

        if (shouldLaunchWidgetSplash && centralComponents.hasBarComponent()) {
            hasRec = hasRec && barSplashConfig != null &&
                    barSplashConfig.getMode() == 2;
        }

        switch (splashConfig.getResId()) {
            case 1:
                if (shouldLaunchWidgetSplash) {
                    LightSplashActivity.start(context, centralComponents, hasRec);
                } else {
                    NewSplashActivity.start(context, hasRec);
                }
                break;
            case 2:
                DarkSplashActivity.start(context, centralComponents, hasRec);
                break;
            default:
                DarkSplashActivity.start(context, centralComponents, hasRec);
        }
    }
}
