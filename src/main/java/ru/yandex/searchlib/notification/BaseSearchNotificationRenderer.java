/*
 * Turns a SearchBarViewModel into RemoteViews for the bar. render inflates the subclass layout and
 * hands the model's fields to bindInformers, which hides all informer views, keeps a renderer for
 * each enabled informer whose renderer can render, and calls updateViews. updateViews draws or
 * hides the trend, reports a trend change through the metrica logger, wires the click intents,
 * sets the voice icon, and shows the informer area only when there is something to draw.
 * Subclasses supply the layout and informer factories; the other protected methods are hooks with
 * defaults.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.RatesInformerViewRenderer;
import ru.yandex.searchlib.informers.main.TrafficInformerViewRenderer;
import ru.yandex.searchlib.informers.main.WeatherInformerViewRenderer;
import ru.yandex.searchlib.informers.trend.TrendChangedReporter;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.informers.trend.TrendUtils;
import ru.yandex.searchlib.informers.trend.TrendViewRenderer;
import ru.yandex.searchlib.informers.trend.TrendWithHintViewRenderer;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.RemoteViewsUtils;
import ru.yandex.searchlib.util.StringUtils;
import ru.yandex.searchlib.voice.VoiceEngine;

public abstract class BaseSearchNotificationRenderer implements NotificationRenderer<SearchBarViewModel> {

    @Override
    public RemoteViews render(Context context, final SearchBarViewModel viewModel)
    {
        // Fresh views are created on each call, so no view state carries over from an earlier
        // render.
        final RemoteViews views = RemoteViewsUtils.createRemoteViews(context, getLayoutId());

        // viewModel.searchIntent is the value passed on as the search intent.
        bindInformers(context, viewModel.engine, views, viewModel.config, viewModel.informersSettings,
                viewModel.trendSettings, viewModel.informers, viewModel.uiConfig, viewModel.searchIntent,
                viewModel.weatherIntent, viewModel.voiceIntent, viewModel.settingsIntent,
                viewModel.linkBuilder);

        return views;
    }

    protected abstract int getLayoutId();

    protected void setSearchClickIntents(final RemoteViews searchViews,
                                         final PendingIntent generalIntent,
                                         final PendingIntent weatherIntent)
    {
        // The general intent goes to R.id.D and the weather intent to R.id.x.
        searchViews.setOnClickPendingIntent(R.id.D, generalIntent);
        searchViews.setOnClickPendingIntent(R.id.x, weatherIntent);
    }

    protected void setVoiceClickIntent(final Context context,
                                       final RemoteViews voiceButton,
                                       final UiConfig uiConfig,
                                       final PendingIntent pendingIntent)
    {
        // The pending intent is attached to R.id.d only when uiConfig enables the settings button;
        // otherwise null is set. updateViews passes the settings intent here, so with
        // NoPrefsUiConfig the view gets no click action.
        voiceButton.setOnClickPendingIntent(R.id.d, !uiConfig.isSettingsButtonEnabled() ? null : pendingIntent);
    }

    protected void setMicrophoneClickIntent(final RemoteViews microphoneButton,
                                            final PendingIntent pendingIntent)
    {
        microphoneButton.setOnClickPendingIntent(R.id.E, pendingIntent);
    }

    /**
     * Icon used by updateViews when the voice engine's state is 1; getDefaultIconRes covers every
     * other state.
     */
    protected int getTrendIconRes() {
        return R.drawable.f;
    }

    protected int getDefaultIconRes() {
        return R.drawable.e;
    }

    protected void setDeepLinkClicks(final Context context,
                                     final RemoteViews views,
                                     final NotificationDeepLinkBuilder deepLinkBuilder) {
        // One homepage deep-link intent is built and shared by R.id.b and R.id.c;
        // FLAG_UPDATE_CURRENT makes an existing matching pending intent take the new extras.
        final PendingIntent clickOnSearch = deepLinkBuilder.openHomepage()
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.b, clickOnSearch);
        views.setOnClickPendingIntent(R.id.c, clickOnSearch);
    }

    protected void updateViews(
            final Context context,
            final VoiceEngine voiceEngine,
            final RemoteViews views,
            final TrendSettings trendSettings,
            final Map<String, InformerData> informersData,
            final UiConfig uiConfig,
            final InformersSettings informersSettings,
            final List<InformerViewRenderer> informerViewRenderers,
            final PendingIntent allAppsIntent,
            final PendingIntent weatherIntent,
            final PendingIntent voiceIntent,
            final PendingIntent settingsIntent,
            final NotificationConfig config,
            final NotificationDeepLinkBuilder deepLinkBuilder,
            final boolean showData) {

        final boolean trendEnabled = trendSettings.isTrendEnabled();
        // Trend data is looked up only when the trend is enabled; the value under the "trend" key
        // must be a TrendData or null, or the cast throws.
        final TrendData trendInformerData = trendEnabled ? (TrendData) informersData.get("trend") : null;

        // A reporter is created on each update; only its preferences helper and metrica logger
        // fields are used below.
        final TrendChangedReporter trendChangedReporter = new TrendChangedReporter(
                SearchLibInternalCommon.getMetricaLogger(),
                SearchLibInternalCommon.getLocalPreferencesHelper());

        // The trend renderer is built even for null data, because hide and getDrawResult are still
        // called on it.
        final TrendViewRenderer trendViewRenderer = createTrendRenderer(trendInformerData, config);

        final boolean trendShow;

        // The trend shows only when there is data and its renderer can render; in every other case
        // it is hidden.
        if (trendInformerData != null && trendViewRenderer.canRender()) {
            trendShow = true;
            trendViewRenderer.render(context, views, true);
        } else {
            trendShow = false;
        }

        if (!trendShow) {
            trendViewRenderer.hide(context, views);
        }

        // Read after rendering or hiding; the report maps 0 to success, 1 to no_data, 2 to
        // not_fresh, 3 to trend_empty and anything else to unknown.
        final int drawResult = trendViewRenderer.getDrawResult();

        // report the trend only when it differs from the last reported one
        final LocalPreferences preferences = trendChangedReporter.preferencesHelper.getPreferences();
        // Only the query is compared with the stored string, so a new trend id with the same query
        // is not reported. Example: stored "a" and no current data gives a report with trend null,
        // empty_data true, fresh false and age -1, and writes null under both keys.
        final String lastTrend = preferences.getStringValue("trend_last_string", null);
        preferences.getStringValue("trend_last_meta", null);
        String trend = null;
        String meta = null;
        if (trendInformerData != null) {
            trend = trendInformerData.getQuery();
            meta = trendInformerData.getTrendId();
        }
        if (!StringUtils.equalsNullSafe(lastTrend, trend)) {
            preferences.putString("trend_last_string", trend);
            preferences.putString("trend_last_meta", meta);
            final ParamsBuilder params = trendChangedReporter.metricaLogger.createParams(4)
                    .put("kind", "bar")
                    .put("trend", trend)
                    .put("meta", meta)
                    .put("empty_data", trendInformerData == null || TrendUtils.isEmpty(trendInformerData))
                    .put("fresh", trendInformerData != null && TrendUtils.isFresh(trendInformerData))
                    .put("age", trendInformerData != null ? TrendUtils.getAge(trendInformerData) : -1L)
                    .put("draw_result",
                            drawResult != 0 ? drawResult != 1 ? drawResult != 2 ? drawResult != 3
                                    ? "unknown" : "trend_empty" : "not_fresh" : "no_data" : "success");
            trendChangedReporter.metricaLogger.reportEvent2("searchlib_trend_changed", params);
        }

        setSearchClickIntents(views, allAppsIntent, weatherIntent);
        // With the default shouldShowVoice the view shows whenever a voice intent exists; the
        // engine's state only picks the icon.
        if (shouldShowVoice(context, voiceEngine, voiceIntent)) {
            final int iconRes = voiceEngine.getState() == 1
                    ? getTrendIconRes()
                    : getDefaultIconRes();
            views.setImageViewResource(R.id.E, iconRes);
            views.setViewVisibility(R.id.E, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.E, View.GONE);
        }
        // R.id.E gets its click intent even when it was just hidden.
        setMicrophoneClickIntent(views, voiceIntent);
        setVoiceClickIntent(context, views, uiConfig, settingsIntent);

        setDeepLinkClicks(context, views, deepLinkBuilder);

        if (showData) {
            // Expanding applies only to a lone informer: with one renderer and
            // canExpandSingleInformer true, showFirst is true; with two renderers it is false for
            // both.
            final boolean showFirst = informersSettings.canExpandSingleInformer() && informerViewRenderers.size() == 1;

            for (final InformerViewRenderer informerViewRenderer : informerViewRenderers) {
                informerViewRenderer.render(context, views, showFirst);
            }

            // R.id.n is shown only when showData is true, which bindInformers sets when resources
            // exist and at least one renderer was kept.
            views.setViewVisibility(R.id.n, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.n, View.GONE);
        }
    }

    /**
     * Overridable hook; the default decides from the voice intent alone.
     */
    protected boolean shouldShowVoice(final Context context, final VoiceEngine voiceEngine, final PendingIntent voiceIntent) {
        return voiceIntent != null;
    }

    protected abstract Map<String, InformerViewRendererFactory> createInformerRenderers(final Context context);

    protected TrendViewRenderer createTrendRenderer(final TrendData trendData, final NotificationConfig config) {
        // The default builds a TrendWithHintViewRenderer from the data alone, whatever the config.
        return new TrendWithHintViewRenderer(trendData);
    }

    protected void bindInformers(final Context context,
                                 final VoiceEngine voiceEngine,
                                 final RemoteViews views,
                                 final NotificationConfig config,
                                 final InformersSettings informersSettings,
                                 final TrendSettings trendSettings,
                                 final Map<String, InformerData> informerData,
                                 final UiConfig uiConfig,
                                 final PendingIntent searchIntent,
                                 final PendingIntent weatherIntent,
                                 final PendingIntent voiceIntent,
                                 final PendingIntent settingsIntent,
                                 final NotificationDeepLinkBuilder deepLinkBuilder) {
        // Every informer view starts hidden, so only the renderers kept below make views visible
        // again.
        views.setViewVisibility(R.id.n, View.GONE);
        TrafficInformerViewRenderer.hideAll(views);
        RatesInformerViewRenderer.hideAll(views);
        WeatherInformerViewRenderer.hideViews(views);

        final Map<String, InformerViewRendererFactory> informerViewRendererFactories = createInformerRenderers(context);

        final List<InformerViewRenderer> renderers = new ArrayList<InformerViewRenderer>(informerViewRendererFactories.size());
        // Renderers are tried in the factory map's iteration order; an enabled informer with no
        // entry in the data map gets null data, and is kept only if its renderer still reports
        // canRender.
        for (final Map.Entry<String, InformerViewRendererFactory> entry : informerViewRendererFactories.entrySet()) {
            final String informerName = entry.getKey();
            if (informersSettings.isInformerEnabled(informerName)) {
                final InformerData informerDataItem = informerData.get(informerName);
                final InformerViewRenderer viewRenderer = entry.getValue().createRenderer(context, config, informerDataItem, deepLinkBuilder);
                if (viewRenderer.canRender()) {
                    renderers.add(viewRenderer);
                }
            }
        }

        // The final argument becomes showData: false when the context has no resources or no
        // renderer could render.
        updateViews(context, voiceEngine, views, trendSettings, informerData,
                uiConfig, informersSettings, renderers, searchIntent, weatherIntent,
                voiceIntent, settingsIntent, config, deepLinkBuilder,
                context.getResources() != null && !renderers.isEmpty());
    }
}
