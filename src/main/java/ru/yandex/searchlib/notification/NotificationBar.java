/*
 * Fills the notification bar's RemoteViews. drawNotification first hides the extra row and every
 * informer, then draws the weather, rates and traffic informers that are enabled and have data,
 * and shows the row only if at least one was drawn. It then draws the trend line and binds pending
 * intents to the trend query, search, voice, settings and logo views. The package-private overload
 * first chooses the layout from the settings mode and then delegates to the public one, which
 * works on views the caller supplies.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.BarPreferences;
import ru.yandex.searchlib.InformerPreferences;
import ru.yandex.searchlib.bar.BarResources;
import ru.yandex.searchlib.intents.LogoIntentFactory;
import ru.yandex.searchlib.informers.InformerSettings;
import ru.yandex.searchlib.informers.Informer;
import ru.yandex.searchlib.informers.InformersData;
import ru.yandex.searchlib.informers.RatesInfo;
import ru.yandex.searchlib.informers.RatesInformer;
import ru.yandex.searchlib.informers.TrafficInfo;
import ru.yandex.searchlib.informers.TrafficInformer;
import ru.yandex.searchlib.informers.TrendInfo;
import ru.yandex.searchlib.informers.TrendInformer;
import ru.yandex.searchlib.informers.WeatherInfo;
import ru.yandex.searchlib.informers.WeatherInformer;
import ru.yandex.searchlib.util.ViewIntents;

public class NotificationBar {

    /* package */ RemoteViews drawNotification(Context context,
                                               InformerSettings informerSettings,
                                               InformerPreferences informerPreferences,
                                               InformersData informersData,
                                               BarPreferences barPreferences,
                                               PendingIntent clickIntent,
                                               PendingIntent searchIntent,
                                               PendingIntent resolvedVoiceIntent,
                                               PendingIntent prefsIntent) {
        // Settings mode selects the layout that has the settings button; the same flag later
        // decides whether that button gets prefsIntent.
        RemoteViews views = makeRemoteViews(context, barPreferences.isSettingsMode());
        drawNotification(context, views, informerSettings, informerPreferences, informersData, barPreferences, clickIntent, searchIntent, resolvedVoiceIntent, prefsIntent);
        return views;
    }

    public void drawNotification(Context context,
                                 RemoteViews views,
                                 InformerSettings informerSettings,
                                 InformerPreferences informerPreferences,
                                 InformersData informersData,
                                 BarPreferences barPreferences,
                                 PendingIntent clickIntent,
                                 PendingIntent searchIntent,
                                 PendingIntent resolvedVoiceIntent,
                                 PendingIntent prefsIntent) {
        // Everything is hidden first because the caller's views may still hold state from an
        // earlier draw; only informers drawn in this pass become visible again.
        views.setViewVisibility(BarResources.id.yandex_bar_additional, View.GONE);

        TrafficInformer.hideViews(views);
        RatesInformer.hideViews(views);
        WeatherInformer.hideViews(views);
        TrendInformer.hideViews(views);

        boolean hasInformers = drawInformers(context, views, informerSettings, informersData);
        // The extra row is shown only when drawInformers drew at least one of weather, rates or
        // traffic; the trend does not count.
        views.setViewVisibility(BarResources.id.yandex_bar_additional, hasInformers ? View.VISIBLE : View.GONE);

        // trends
        TrendInfo trendInfo = informerPreferences.isTrendEnabled() ? informersData.getTrendInfo() : null;
        // The trend appears only when it is enabled in informerPreferences and informersData has
        // trend info with data, and it is always drawn with its description.
        if (trendInfo != null) {
            TrendInformer trendInformer = new TrendInformer(trendInfo);
            if (trendInformer.hasData()) {
                trendInformer.draw(context, views, true);
            }
        }
        // The trend query click intent is bound even when no trend was drawn.
        ViewIntents.setClickIntent(views, BarResources.id.yandex_bar_trend_query, clickIntent);
        // search
        ViewIntents.setClickIntent(views, BarResources.id.yandex_bar_search_btn, searchIntent);
        // voice
        if (resolvedVoiceIntent != null) {
            views.setViewVisibility(BarResources.id.yandex_bar_voice_btn, View.VISIBLE);
            ViewIntents.setClickIntent(views, BarResources.id.yandex_bar_voice_btn, resolvedVoiceIntent);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, and the click
            // intent is set to null.
            views.setViewVisibility(BarResources.id.yandex_bar_voice_btn, View.INVISIBLE);
            ViewIntents.setClickIntent(views, BarResources.id.yandex_bar_voice_btn, null);
        }
        // prefs
        ViewIntents.setClickIntent(views, BarResources.id.prefs_button, barPreferences.isSettingsMode() ? prefsIntent : null);
        // logo
        PendingIntent logoIntent = LogoIntentFactory.getInstance().createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        // A new logo intent is requested on each draw; with FLAG_UPDATE_CURRENT, a matching
        // existing PendingIntent keeps its identity but takes the new extras.
        ViewIntents.setClickIntent(views, BarResources.id.logo, logoIntent);
    }

    private RemoteViews makeRemoteViews(Context context, boolean settingsMode) {
        final int layoutId = settingsMode ? BarResources.layout.searchlib_yandex_bar_settings : BarResources.layout.searchlib_yandex_bar;
        return new RemoteViews(context.getPackageName(), layoutId);
    }

    private boolean drawInformers(Context context,
                                  RemoteViews views,
                                  InformerSettings settings,
                                  InformersData informersData) {
        // Returns true only when resources are available and at least one informer is added.
        Resources resources = context.getResources();
        if (resources != null) {
            // Built in the fixed order weather, rates, traffic; an informer is kept only if its
            // setting is on, its info is non-null and hasData is true.
            final List<Informer> informersList = new ArrayList<Informer>();
            if (settings.isWeatherInformerEnabled()) {
                final WeatherInfo w = informersData.getWeatherInfo();
                if (w != null) {
                    Informer informer = new WeatherInformer(w);
                    if (informer.hasData()) {
                        informersList.add(informer);
                    }
                }
            }
            if (settings.isRatesInformerEnabled()) {
                final RatesInfo r = informersData.getRatesInfo();
                if (r != null) {
                    Informer informer = new RatesInformer(r);
                    if (informer.hasData()) {
                        informersList.add(informer);
                    }
                }
            }
            if (settings.isTrafficInformerEnabled()) {
                final TrafficInfo t = informersData.getTrafficInfo();
                if (t != null) {
                    Informer informer = new TrafficInformer(t);
                    if (informer.hasData()) {
                        informersList.add(informer);
                    }
                }
            }

            // Descriptions appear only when settings allow them and exactly one informer is drawn.
            // With both weather and rates present the size is 2, so both are drawn without
            // descriptions.
            boolean showDescription = settings.showDescriptions() && informersList.size() == 1;
            for (Informer informer : informersList) {
                informer.draw(context, views, showDescription);
            }
            return !informersList.isEmpty();
        }
        // Null resources skip all drawing, so the extra row stays hidden.
        return false;
    }
}
