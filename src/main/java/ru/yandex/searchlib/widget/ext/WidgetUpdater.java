/*
 * Drives widget redraws: for each widget it sizes a layout from the stored or measured height,
 * picks a renderer, pushes RemoteViews through AppWidgetManager and records per-widget state and
 * day-use stats. updateWidgets is the main path: informers are fetched once, a widget that is not
 * initialized or is flagged for full rendering first gets a full updateWidget, and every widget
 * then gets a partial update from createViewsWithData, falling back to a full update if that
 * throws. WidgetPreferences holds the shared per-widget state: line counts, elements, size limits,
 * install time and the initialized flag.
 */
package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.stat.WidgetStat;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;

public class WidgetUpdater {

    public final WidgetStat stat;
    public final WidgetFeaturesConfig featuresConfig;

    /**
     * Helper for the widget layout and content updation.
     *
     * @param stat          WidgetStat instance.
     * @param featuresConfig Widget customization config.
     */
    public WidgetUpdater(final WidgetStat stat, final WidgetFeaturesConfig featuresConfig) {
        this.stat = stat;
        this.featuresConfig = featuresConfig;
    }

    /**
     * A stored max height wins; -1 means none was saved, so the measured size's y is used, e.g.
     * stored 180 returns 180 while -1 returns getWidgetSize(...).y.
     */
    public static int getWidgetHeight(final Context context, final int appWidgetId) {
        final int maxHeight = WidgetPreferences.getMaxHeight(context, appWidgetId);
        if (maxHeight != -1) {
            return maxHeight;
        }
        return WidgetUtils.getWidgetSize(context, appWidgetId).y;
    }

    private static WidgetElementProvider createElementProvider(final Context context, final Map<String, InformerData> informers,
                                                           final int maxWidth, final int maxHeight,
                                                           final boolean showTrendInAutomaticMode) {
        return new WidgetElementProviderImpl(context, informers,
                SearchLibInternalCommon.getInformersProviders(), maxWidth, maxHeight, showTrendInAutomaticMode);
    }

    /**
     * The layout's line count picks the renderer: zero or fewer lines gives the search-line-only
     * renderer with SearchLineWidgetSettings, more gives the full renderer with an element
     * provider bounded by the widget's width and height. TrendSettings are built from the same
     * count in both cases.
     */
    private WidgetRenderer createRenderer(final Context context, final int appWidgetId,
                                      final WidgetElementsLayout widgetElementsLayout,
                                      final Map<String, InformerData> informers) {
        final int linesCount = widgetElementsLayout.getLines().size();
        final WidgetSettingsImpl widgetSettings = new WidgetSettingsImpl(appWidgetId);
        final TrendSettings trendSettings = createTrendSettings(context, linesCount, widgetSettings, appWidgetId);
        final WidgetInfoProvider infoProvider = WidgetUtils.getCachedProvider(context, appWidgetId);
        final WidgetRendererFactory factory = new WidgetRendererFactory(featuresConfig);

        WidgetRenderer renderer;

        if (linesCount <= 0) {
            renderer = factory.createRenderer(trendSettings, new SearchLineWidgetSettings(), infoProvider, informers);
        } else {
            final int maxWidth = getWidgetWidth(context, appWidgetId);
            final int maxHeight = getWidgetHeight(context, appWidgetId);
            final boolean showTrendInAutomaticMode = WidgetUtils.isProviderEnabled(infoProvider, featuresConfig);
            final WidgetElementProvider elementProvider = createElementProvider(context, informers, maxWidth,
                    maxHeight, showTrendInAutomaticMode);

            renderer = factory.createFullRenderer(trendSettings, widgetSettings, widgetElementsLayout, infoProvider,
                    elementProvider, informers);
        }

        return renderer;
    }

    /**
     * Rewrites stored lines only when forced or when the layout has more lines than the stored
     * visible count, e.g. 3 layout lines against 2 visible saves, 2 against 3 does not. The saved
     * count adds the provider's extra lines (1 extra + 3 = 4), each line's elements are saved
     * under its index, and a LINES_CHANGED action with the widget id is started last.
     */
    public static void updateLines(final Context context, final int appWidgetId,
                                   final WidgetElementsLayout widgetElementsLayout,
                                   final boolean forceUpdate) {

        final List<List<String>> layoutLines = widgetElementsLayout.getLines();
        final int layoutLinesCount = layoutLines.size();

        if (forceUpdate || layoutLinesCount > WidgetPreferences.getVisibleLinesCount(context, appWidgetId)) {
            final WidgetInfoProvider cachedProvider = WidgetUtils.getCachedProvider(context, appWidgetId);

            final int linesCount = cachedProvider.getExtraLinesCount() + layoutLinesCount;

            WidgetPreferences.saveLinesCount(context, appWidgetId, linesCount);
            for (int i = 0; i < layoutLinesCount; ++i) {
                WidgetPreferences.saveEnabledElements(context, layoutLines.get(i), i, appWidgetId);
            }
            final Intent intent = new Intent("ru.yandex.searchlib.widget.LINES_CHANGED");
            WidgetActionStarterHelper.startAction(context, WidgetIntentHelper.withWidgetId(intent, appWidgetId));
        }
    }

    /**
     * Keeps the widgets holding any of elements, in input order; an empty elements or id array
     * returns an empty array. The scratch array is sized for all ids and trimmed by copyOf, e.g.
     * ids {5, 7, 9} with only 7 matching give {7}.
     */
    public static int[] filterWidgetIds(final Context context, final int[] appWidgetIds, final String... elements) {
        if (elements.length <= 0 || appWidgetIds.length <= 0) {
            return new int[0];
        }
        final int[] filtered = new int[appWidgetIds.length];
        int cnt = 0;
        for (final int appWidgetId: appWidgetIds) {
            if (WidgetPreferences.hasAnyElement(context, appWidgetId, elements)) {
                filtered[cnt++] = appWidgetId;
            }
        }
        return Arrays.copyOf(filtered, cnt);
    }

    /**
     * Same rule as getWidgetHeight on the x axis: the stored max width unless it is -1.
     */
    private static int getWidgetWidth(final Context context, final int appWidgetId) {
        final int maxWidth = WidgetPreferences.getMaxWidth(context, appWidgetId);
        if (maxWidth != -1) {
            return maxWidth;
        }
        return WidgetUtils.getWidgetSize(context, appWidgetId).x;
    }

    /**
     * A null widgetSettings is replaced by a WidgetSettingsImpl for appWidgetId, and the
     * application context is passed on, not the caller's.
     */
    public final TrendSettings createTrendSettings(final Context context, final int linesCount,
                                               final WidgetSettings widgetSettings, final int appWidgetId) {

        final TrendConfig widgetConfig = SearchLibInternalCommon.getTrendConfig();
        WidgetSettings wSettings = widgetSettings;
        if (wSettings == null) {
            wSettings = new WidgetSettingsImpl(appWidgetId);
        }
        return FilteredWidgetTrendSettings.create(context.getApplicationContext(), linesCount, wSettings,
                widgetConfig, featuresConfig);
    }

    /**
     * size is the height the lines must fit in. The element provider gets an empty informer map,
     * so the layout depends on settings and size, not on current informer data. Only lines beyond
     * the fixed ones go to the expanding layout, e.g. 4 fitting lines with 1 fixed pass 3.
     */
    public final WidgetElementsLayout createLayout(final Context context, final int appWidgetId, final int size) {
        final WidgetInfoProvider infoProvider = WidgetUtils.getCachedProvider(context, appWidgetId);
        final WidgetSettingsImpl widgetSettings = new WidgetSettingsImpl(appWidgetId);
        final WidgetLayoutSettings layoutSettings = new WidgetLayoutSettingsImpl(widgetSettings, infoProvider);

        final boolean automaticModeOn = WidgetUtils.isProviderEnabled(infoProvider, featuresConfig);

        final WidgetElementProvider elementProvider = createElementProvider(
                context,
                Collections.<String, InformerData>emptyMap(),
                getWidgetWidth(context, appWidgetId),
                getWidgetHeight(context, appWidgetId),
                automaticModeOn
        );

        final int lines = WidgetUtils.getLinesFittingHeight(
                context, size,
                layoutSettings.getMaxLines(), layoutSettings.getMinLines(), layoutSettings.getFixedLines(),
                automaticModeOn);

        return new WidgetElementsExpandingLayout(context, layoutSettings,
                elementProvider, lines - layoutSettings.getFixedLines(), automaticModeOn);
    }

    /**
     * Full update: views from createViews replace the widget's whole view tree.
     */
    public final void updateWidget(final Context context, final int appWidgetId,
                               final AppWidgetManager appWidgetManager,
                               final WidgetElementsLayout widgetElementsLayout, final Map<String, InformerData> informers,
                               final boolean sendStat) {

        final WidgetRenderer renderer = createRenderer(context, appWidgetId, widgetElementsLayout, informers);
        final RemoteViews views = renderer.createViews(context, appWidgetId);

        boolean widgetsUpdated = false;
        // A failing updateAppWidget is logged as non-fatal and not rethrown, so the install time
        // and stat steps below still run.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, views);
            widgetsUpdated = true;
        } catch (final Exception e) {
            SearchLibInternalCommon.logNonFatal(e);
        }

        // Save install time if it wasn't set before.
        if (WidgetPreferences.getInstallTime(context, appWidgetId) == -1) {
            WidgetPreferences.saveInstallTime(context, appWidgetId, System.currentTimeMillis());
        }

        if (sendStat) {
            reportStat(context, appWidgetId, widgetElementsLayout);
        }

        // Initialized is saved only after a successful push, so after a failure the next
        // updateWidgets call tries a full update again.
        if (widgetsUpdated) {
            WidgetPreferences.saveInitialized(context, appWidgetId);
        }
    }

    /**
     * Builds fresh settings and TrendSettings for the widget and sends them with the uuid, the
     * provider's widget class, the stored line count and visibility to reportDayUse.
     */
    public final void reportStat(final Context context, final int appWidgetId,
                           final WidgetElementsLayout widgetElementsLayout) {
        final WidgetSettings widgetSettings = new WidgetSettingsImpl(appWidgetId);
        final int linesCount = widgetElementsLayout.getLines().size();
        final TrendSettings trendSettings = createTrendSettings(context, linesCount,
                widgetSettings, appWidgetId);
        stat.reportDayUse(context, appWidgetId, SearchLibInternalCommon.getIdsProvider().getUuid(),
                trendSettings, WidgetUtils.getCachedProvider(context, appWidgetId).getWidgetClass(),
                WidgetPreferences.getLinesCount(context, appWidgetId),
                widgetSettings.isWidgetVisible(context));
    }

    /**
     * Redraws only widgets whose prefs hold one of elements, with no extras and with the informers
     * updater started; nothing happens if none match.
     */
    public final void updateWidgetsByPrefs(final Context context, final String action, final String... elements) {
        final int[] allWidgetIds = WidgetUtils.getAllWidgetIds(context);
        final int[] witgetIds = filterWidgetIds(context, allWidgetIds, elements);
        if (witgetIds.length > 0) {
            updateWidgets(context, witgetIds, action, null, true);
        }
    }

    public final void updateWidgets(final Context context, final int[] appWidgetIds, final String action,
                                final Bundle extras, final boolean startUpdater) {
        // An empty id array does nothing, not even starting the informers updater.
        if (appWidgetIds.length > 0) {
            final InformersUpdater updater = SearchLibInternalCommon.getInformersUpdater();
            if (startUpdater) {
                updater.start(context);
            }
            // Read once and shared by every widget in this call.
            final Map<String, InformerData> informers = updater.getInformers(context);
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            for (final int appWidgetId: appWidgetIds) {
                final int size = getWidgetHeight(context, appWidgetId);
                final WidgetElementsLayout widgetElementsLayout = createLayout(context, appWidgetId, size);

                // Full rendering runs when the widget was never initialized or is flagged for it;
                // the flag is cleared first, so a failed full update is retried only because
                // initialized stays unset.
                final boolean initialized = WidgetPreferences.isInitialized(context, appWidgetId)
                        && !WidgetPreferences.isFullRenderingNeeded(context, appWidgetId);
                if (!initialized) {
                    Log.debug("[SL:WidgetUpdater]", "Full widget update is needed. " +
                            "Call updateWidget for widget: " + appWidgetId);
                    WidgetPreferences.saveFullRenderingNeeded(context, false, appWidgetId);
                    updateWidget(context, appWidgetId, appWidgetManager,
                            widgetElementsLayout, informers, false);
                }

                // A partial update follows every time, even right after a full one, with a second
                // renderer built from the same layout.
                final WidgetRenderer renderer = createRenderer(context, appWidgetId,
                        widgetElementsLayout, informers);

                // Partial update.

                final RemoteViews remoteViews = renderer.createViewsWithData(context,
                        appWidgetId, action, extras);

                // Null views skip the push; a throwing partial update falls back to a full update
                // without stats.
                if (remoteViews != null) {
                    try {
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId,
                                remoteViews);
                    } catch (final Exception e) {
                        updateWidget(context, appWidgetId, appWidgetManager,
                                widgetElementsLayout, informers, false);
                    }
                }

                // One day-use stat per widget per call, since both full-update paths above pass
                // sendStat false.
                reportStat(context, appWidgetId, widgetElementsLayout);
            }
        }
    }

    // The action handler's names for the members above.

    /** The widget's stored height (getWidgetHeight). */
    public static int getSavedHeight(final Context context, final int appWidgetId) {
        return getWidgetHeight(context, appWidgetId);
    }

    /** Stores the layout's lines (updateLines; force: even when the count did not grow). */
    public static void saveLayout(final Context context, final int appWidgetId,
                                  final WidgetElementsLayout layout, final boolean force) {
        updateLines(context, appWidgetId, layout, force);
    }

    /** The widgets of appWidgetIds holding any of elements (filterWidgetIds). */
    public static int[] findWidgetsWithElements(final Context context, final int[] appWidgetIds, final String... elements) {
        return filterWidgetIds(context, appWidgetIds, elements);
    }

    /** Sends action (with extras) to the widgets: updateWidgets. */
    public final void dispatchAction(final Context context, final int[] appWidgetIds, final String action,
                                     final Bundle extras, final boolean startUpdater) {
        updateWidgets(context, appWidgetIds, action, extras, startUpdater);
    }

    /** Redraws element in the widgets showing it (updateWidgetsByPrefs). */
    public final void updateElement(final Context context, final String action, final String element) {
        updateWidgetsByPrefs(context, action, element);
    }

    /** After a full update drawn without stats: the widget's day-use stat (reportStat). */
    public final void postUpdate(final Context context, final int appWidgetId, final WidgetElementsLayout layout) {
        reportStat(context, appWidgetId, layout);
    }
}
