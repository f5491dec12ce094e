/*
 * Builds the widget's search-line RemoteViews: a search button whose title and target come from
 * the "trend" informer, a homepage click target and a voice button. Both create methods inflate
 * getLayoutId and run fillViews, which checks visibility first, then fills the title and search
 * click from a trend with a query or from defaults, and ends with updateVoiceButton. Subclasses
 * swap the layout and the voice area by overriding those two methods.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.informers.trend.TrendIconProvider;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

/**
 * Default widget renderer.
 */
public class WidgetRendererSearchLine implements WidgetRenderer {

    /**
     * Protected so the subclass can hide or collapse the same voice button.
     */
    protected final static int voiceButtonId = R.id.F;
    private final static int searchButtonId = R.id.D;
    private final static int titleViewId = R.id.E;
    private final TrendSettings trendSettings;
    private final WidgetFeaturesConfig featuresConfig;
    private final WidgetSettings settings;
    /**
     * Informer data keyed by informer name; only the "trend" entry is read here, and it must be a
     * TrendData or the cast in fillViews throws.
     */
    private final Map<String, InformerData> informers;

    public WidgetRendererSearchLine(final WidgetSettings settings,
                                    final TrendSettings trendSettings,
                                    final WidgetFeaturesConfig featuresConfig,
                                    final Map<String, InformerData> informers) {
        this.settings = settings;
        this.trendSettings = trendSettings;
        this.featuresConfig = featuresConfig;
        this.informers = informers;
    }

    /**
     * Returns a trend deep link with query, trend id and type when trendData has a non-null query,
     * and the plain search UI link otherwise, as for the null passed by showDefaultState.
     * FLAG_UPDATE_CURRENT makes a later trend replace the extras of the earlier PendingIntent.
     */
    private static PendingIntent createTrendIntent(final Context context, final int appWidgetId, final TrendData trendData) {
        WidgetDeepLinkBuilder intent;
        if (trendData != null && trendData.getQuery() != null) {
            intent = WidgetDeepLinkBuilder.trendLink(appWidgetId, trendData.getQuery(), trendData.getTrendId(), trendData.getType());
        } else {
            intent = WidgetDeepLinkBuilder.searchUiLink(appWidgetId);
        }
        return intent.createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Always shows the button: the icon is R.drawable.U when the voice engine type is 1 and iconId
     * otherwise, and a tap opens the voice UI link for this widget.
     */
    protected static void setupVoiceButton(final Context context, final RemoteViews remoteViews,
                                        final int appWidgetId, final int iconId) {
        final VoiceEngine voiceEngine = SearchLibInternalCommon.getVoiceEngine();
        final boolean isAlice = voiceEngine.getEngineType() == 1;
        final int voiceIcon = (isAlice) ? R.drawable.U : iconId;
        remoteViews.setImageViewResource(voiceButtonId, voiceIcon);
        remoteViews.setViewVisibility(voiceButtonId, View.VISIBLE);
        remoteViews.setOnClickPendingIntent(voiceButtonId, createVoiceIntent(context, appWidgetId));
    }

    private static void setTitleIcon(final RemoteViews remoteViews, final int iconId) {
        // Zero in the start slot removes any title icon; the other three slots are always cleared.
        remoteViews.setTextViewCompoundDrawables(titleViewId, iconId, 0, 0, 0);
    }

    private RemoteViews createRemoteViews(final Context context, final int appWidgetId) {
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        fillViews(context, remoteViews, appWidgetId);
        return remoteViews;
    }

    private static PendingIntent createVoiceIntent(final Context context, final int appWidgetId) {
        final WidgetDeepLinkBuilder widgetIntent = WidgetDeepLinkBuilder.voiceUiLink(appWidgetId);
        return widgetIntent.createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Used when trends are off or no trend query exists: a plain search UI target, a fixed title
     * string, and any trend icon from an earlier render removed.
     */
    private static void showDefaultState(final Context context, final RemoteViews remoteViews, final int appWidgetId) {
        remoteViews.setOnClickPendingIntent(searchButtonId, WidgetRendererSearchLine.createTrendIntent(context, appWidgetId, null));
        remoteViews.setTextViewText(titleViewId, context.getString(R.string.b));
        setTitleIcon(remoteViews, 0);
    }

    @Override
    public final RemoteViews createViews(final Context context, final int appWidgetId) {
        return createRemoteViews(context, appWidgetId);
    }

    /**
     * Builds the full view tree exactly as createViews does; action and extras do not change the
     * result.
     */
    @Override
    public final RemoteViews createViewsWithData(Context context, int appWidgetId, String action, Bundle extras) {
        return createRemoteViews(context, appWidgetId);
    }

    protected int getLayoutId() {
        return R.layout.m;
    }

    final void fillViews(final Context context, final RemoteViews remoteViews, final int appWidgetId) {
        // A hidden widget only collapses the search button and returns, so title, click targets
        // and voice button are left untouched.
        if (!settings.isWidgetVisible(context)) {
            remoteViews.setViewVisibility(searchButtonId, View.GONE);
            return;
        } else {
            remoteViews.setViewVisibility(searchButtonId, View.VISIBLE);
        }

        remoteViews.setOnClickPendingIntent(R.id.C, WidgetDeepLinkBuilder.homepageLink(appWidgetId).createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));

        final boolean showTrends = trendSettings.isTrendEnabled();
        if (showTrends) {
            final TrendData trendData = (TrendData) informers.get("trend");
            if (trendData != null && !TextUtils.isEmpty(trendData.getQuery())) {
                remoteViews.setTextViewText(titleViewId, trendData.getQuery());
                int titleIconResId = 0;
                final String trendType = trendData.getType();
                // The icon appears only if the trend has a type and trend icons are enabled;
                // otherwise 0 clears it, so a trend with a null type shows text only.
                if (trendType != null && featuresConfig.isTrendIconsEnabled()) {
                    titleIconResId = TrendIconProvider.getIconResId(trendType);
                }
                setTitleIcon(remoteViews, titleIconResId);
                final PendingIntent trendIntent = WidgetRendererSearchLine.createTrendIntent(context, appWidgetId, trendData);
                remoteViews.setOnClickPendingIntent(searchButtonId, trendIntent);
            } else {
                showDefaultState(context, remoteViews, appWidgetId);
            }
        } else {
            showDefaultState(context, remoteViews, appWidgetId);
        }

        updateVoiceButton(context, remoteViews, appWidgetId);
    }

    /**
     * Voice unavailable makes the button INVISIBLE, not GONE, so it still takes its space in the
     * layout.
     */
    protected void updateVoiceButton(final Context context, final RemoteViews remoteViews, final int appWidgetId) {
        if (SearchLibInternalCommon.isVoiceAvailable(context)) {
            WidgetRendererSearchLine.setupVoiceButton(context, remoteViews, appWidgetId, R.drawable.T);
        } else {
            remoteViews.setViewVisibility(voiceButtonId, View.INVISIBLE);
        }
    }
}
