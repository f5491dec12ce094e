/*
 * Collects what the search bar notification needs to render: voice engine, configs, informer data,
 * and the PendingIntents behind each clickable area. Instances come only from create(). It reads
 * the trend from the informers map when trends are enabled and attaches it to every deep link.
 * Each link also carries whether the bar is enabled, so every tap has the same trend and turn-off
 * context. Fields are package-private so code in this package reads them directly.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.voice.VoiceEngine;

public class SearchBarViewModel {
    final VoiceEngine engine;
    final NotificationConfig config;
    final InformersSettings informersSettings;
    final TrendSettings trendSettings;
    final UiConfig uiConfig;
    final Map<String, InformerData> informers;

    final NotificationDeepLinkBuilder linkBuilder;

    /**
     * Not final, unlike the other intents, so code in this package can replace it after create().
     */
    PendingIntent searchIntent;
    final PendingIntent tabIntent;
    final PendingIntent weatherIntent;
    final PendingIntent voiceIntent;
    final PendingIntent settingsIntent;

    private SearchBarViewModel(final VoiceEngine engine,
                               final NotificationConfig config,
                               final InformersSettings informersSettings,
                               final TrendSettings trendSettings,
                               final Map<String, InformerData> informers,
                               final UiConfig uiConfig,
                               final PendingIntent searchIntent,
                               final PendingIntent tabIntent,
                               final PendingIntent weatherIntent,
                               final PendingIntent voiceIntent,
                               final PendingIntent settingsIntent,
                               final NotificationDeepLinkBuilder linkBuilder) {

        this.engine = engine;
        this.config = config;
        this.informersSettings = informersSettings;
        this.trendSettings = trendSettings;
        this.informers = informers;
        this.uiConfig = uiConfig;

        this.searchIntent = searchIntent;
        this.tabIntent = tabIntent;
        this.weatherIntent = weatherIntent;
        this.voiceIntent = voiceIntent;
        this.settingsIntent = settingsIntent;

        this.linkBuilder = linkBuilder;
    }

    public static SearchBarViewModel create(final Context context,
                                            final BarSettings settings,
                                            final VoiceEngine voiceEngine,
                                            final NotificationConfig notificationConfig,
                                            final InformersSettings informersSettings,
                                            final TrendSettings trendSettings,
                                            final Map<String, InformerData> informers,
                                            final UiConfig uiConfig,
                                            final NotificationDeepLinkBuilder linkBuilder) {

        // Passed to every link as askForTurnOff.
        final boolean barEnabled = settings.isBarEnabled();

        // With trends disabled, a trend in the map is ignored. The cast assumes the "trend" entry,
        // when present, is TrendData. A missing entry gives null, and then all three trend values
        // below stay null when passed to addTrend.
        final TrendData trendData = trendSettings.isTrendEnabled() ?
                ((TrendData) informers.get("trend")) : null;

        String trendTitle = null;
        String trendUrl = null;
        String trendType = null;
        if (trendData != null) {
            trendTitle = trendData.getQuery();
            trendUrl = trendData.getUrl();
            trendType = trendData.getType();
        }

        // Every link uses FLAG_UPDATE_CURRENT. A matching existing PendingIntent is kept but gets
        // the new extras, such as a changed trend.
        final PendingIntent searchIntent = linkBuilder.openSearch()
                .askForTurnOff(barEnabled)
                .addTrend(trendTitle, trendUrl, trendType)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        final PendingIntent tabIntent = linkBuilder.openQuery()
                .addTrend(trendTitle, trendUrl, trendType)
                .askForTurnOff(barEnabled)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        final PendingIntent weatherIntent = linkBuilder.openContent()
                .askForTurnOff(barEnabled)
                .addTrend(trendTitle, trendUrl, trendType)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        // Without voice support no voice link is built, and voiceIntent is null.
        final PendingIntent voiceIntent = voiceEngine.isVoiceAvailable(context) ?
                linkBuilder.openVoice()
                        .addTrend(trendTitle, trendUrl, trendType)
                        .askForTurnOff(barEnabled)
                        .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT) : null;
        final PendingIntent settingsIntent = linkBuilder.openSettings()
                .addTrend(trendTitle, trendUrl, trendType)
                .askForTurnOff(barEnabled)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);


        return new SearchBarViewModel(voiceEngine,
                notificationConfig,
                informersSettings,
                trendSettings,
                informers,
                uiConfig,
                searchIntent,
                tabIntent,
                weatherIntent,
                voiceIntent,
                settingsIntent,
                linkBuilder);
    }
}
