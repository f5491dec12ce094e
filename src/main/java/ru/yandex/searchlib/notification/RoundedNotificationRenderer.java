/*
 * Renders the rounded search bar notification in a dark or light theme by customizing the base
 * search renderer. The theme string does three jobs: it picks the bar layout, it is passed to the
 * weather, traffic and currency informer factories built in the constructor, and it selects the
 * extra dark colors in updateViews. updateViews first rebuilds the search field, then lets the
 * base class fill the views. Only after that does it hide the optional view and apply theme
 * colors, so its own changes are the last ones applied.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.informers.main.RoundedBarRatesRendererFactory;
import ru.yandex.searchlib.informers.main.RoundedBarWeatherRendererFactory;
import ru.yandex.searchlib.informers.main.RoundedTrafficRendererFactory;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.informers.trend.TrendViewRenderer;
import ru.yandex.searchlib.informers.trend.TrendWithHintViewRenderer;
import ru.yandex.searchlib.util.RemoteViewsUtils;
import ru.yandex.searchlib.voice.VoiceEngine;

public class RoundedNotificationRenderer extends BaseSearchNotificationRenderer {

    /**
     * Built once per renderer and returned as is by createInformerRenderers, so every call shares
     * the same three factories. The capacity comes from MainInformers.informerNames.
     */
    private final Map<String, InformerViewRendererFactory> informerFactories = new ArrayMap<>(MainInformers.informerNames.size());
    private String theme;

    /**
     * Callers use "dark" or "light". Any other value gets the light layout and no extra dark
     * colors.
     */
    protected RoundedNotificationRenderer(String theme) {
        this.theme = theme;
        informerFactories.put("weather", new RoundedBarWeatherRendererFactory(theme));
        informerFactories.put("traffic", new RoundedTrafficRendererFactory(this.theme));
        informerFactories.put("currency", new RoundedBarRatesRendererFactory(this.theme));
    }

    public static RoundedNotificationRenderer createDark() {
        return new RoundedNotificationRenderer("dark");
    }

    public static RoundedNotificationRenderer createLight() {
        return new RoundedNotificationRenderer("light");
    }

    @Override
    protected void updateViews(final Context context,
                               final VoiceEngine engine,
                               final RemoteViews remoteViews,
                               final TrendSettings trendSettings,
                               final Map<String, InformerData> informers,
                               final UiConfig uiConfig,
                               final InformersSettings informersSettings,
                               final List<InformerViewRenderer> informerViewRenderers,
                               final PendingIntent searchIntent,
                               final PendingIntent tabIntent,
                               final PendingIntent weatherIntent,
                               final PendingIntent voiceIntent,
                               final NotificationConfig notificationConfig,
                               final NotificationDeepLinkBuilder linkBuilder,
                               final boolean dailyStatEnabled) {
        // The container is emptied before adding, so updating the same RemoteViews again does not
        // stack search fields. The daily-stat flag chooses both the inflated search layout and its
        // matching background.
        remoteViews.removeAllViews(R.id.search_container);
        remoteViews.addView(R.id.search_container,
                new RemoteViews(context.getPackageName(),
                        dailyStatEnabled ? R.layout.rounded_search_daily_stat : R.layout.rounded_search));

        RemoteViewsUtils.setBackgroundResource(remoteViews, R.id.search_container,
                dailyStatEnabled ? R.drawable.rounded_search_background_daily_stat : R.drawable.rounded_search_background);

        // Called only after the new search layout is in place. The steps below run after it, so
        // their settings are applied after whatever the base class sets.
        super.updateViews(context, engine, remoteViews, trendSettings, informers, uiConfig,
                informersSettings, informerViewRenderers, searchIntent,
                tabIntent,
                weatherIntent,
                voiceIntent,
                notificationConfig,
                linkBuilder,
                dailyStatEnabled);

        // The optional view is always hidden in this bar, whatever the base class did with it.
        remoteViews.setViewVisibility(R.id.optional_view, View.GONE);

        // Only the dark theme gets extra colors here: the container background color and the
        // search field background.
        switch (theme) {
            case "dark":
                final int containerBgColor = context.getResources().getColor(R.color.dark_container_background);
                RemoteViewsUtils.setBackgroundColor(remoteViews, R.id.container, containerBgColor);
                RemoteViewsUtils.setBackgroundResource(remoteViews, R.id.search_field, R.color.dark_search_field_background);
                break;
        }
    }

    @Override
    protected int getTrendIconRes() {
        return R.drawable.trend_icon;
    }

    @Override
    protected Map<String, InformerViewRendererFactory> createInformerRenderers(final Context context) {
        // Ignores the context and returns the map built in the constructor.
        return informerFactories;
    }

    @Override
    protected int getLayoutId() {
        switch (theme) {
            case "dark":
                return R.layout.rounded_bar_dark;
            default:
                return R.layout.rounded_bar_light;
        }
    }

    @Override
    protected TrendViewRenderer createTrendRenderer(final TrendData trendData, final NotificationConfig config) {
        // Trends in this bar always use the renderer with a hint; the config is not consulted.
        return new TrendWithHintViewRenderer(trendData);
    }

    @Override
    protected int getDefaultIconRes() {
        return R.drawable.default_icon;
    }
}
