package ru.yandex.searchlib.splash;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;

/**
 * Draws what the offered bar or widget will look like into the splash screen's preview container.
 */
public interface SplashPreviewRenderer {

    void renderPreview(Context context, ViewGroup views, InformersSettings informersSettings,
                       TrendSettings trendSettings, Map<String, InformerData> informersData, UiConfig uiConfig);
}
