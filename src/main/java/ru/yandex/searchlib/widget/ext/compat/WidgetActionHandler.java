/*
 * Turns widget broadcast actions into widget work. Most actions queue a Runnable on the shared
 * executor, and that Runnable works through a WidgetUpdater. Settings and line changes are
 * reported through a WidgetStat. Both objects are built lazily, once, under one shared lock.
 * handleAction returns true only when it has queued executor work, and that result also decides
 * how the caller's finishing Runnable is run. createHandler picks a subclass by API level, and the
 * subclass supplies the log tag.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.preferences.InformersDataPreferences;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.WidgetStat;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.WidgetElementReplaceHelper;
import ru.yandex.searchlib.widget.ext.WidgetElementsLayout;
import ru.yandex.searchlib.widget.ext.WidgetExtInformersHolder;
import ru.yandex.searchlib.widget.ext.WidgetIntentHelper;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetSettings;
import ru.yandex.searchlib.widget.ext.WidgetSettingsImpl;
import ru.yandex.searchlib.widget.ext.WidgetUpdater;
import ru.yandex.searchlib.widget.ext.WidgetUtils;

public abstract class WidgetActionHandler {
    /**
     * Twenty seconds. UPDATE_INFORMERS_STARTED schedules INFORMERS_UPDATE_CANCELLED after this
     * delay, and a later UPDATE_INFORMERS cancels that pending action.
     */
    private static final long cancelDelayMillis = TimeUnit.SECONDS.toMillis(20L);
    private final String logTag;
    /**
     * Guards both volatile lazy fields, so double-checked locking builds each one at most once.
     */
    private final Object lock = new Object();
    private volatile WidgetStat widgetStat;
    private volatile WidgetUpdater updater;

    protected WidgetActionHandler(final String logTag) {
        this.logTag = logTag;
    }

    public static WidgetActionHandler createHandler(final Context context) {
        if (Utils.isApi21OrNewer(context)) {
            return new WidgetActionHandlerApi21();
        } else {
            return new WidgetActionHandlerApi15();
        }
    }

    /**
     * Reports the widget's row count as read from its saved preferences, together with the
     * provider class registered for that widget id.
     */
    private void updateWidgetLines(final Context context, final WidgetSettings widgetSettings, final int appWidgetId) {
        this.getWidgetStat().reportRowsChanged(context, widgetSettings, WidgetPreferences.getLinesCount(context, appWidgetId),
                getProviderClass(context, appWidgetId));
    }

    /**
     * Compacts each widget's saved element lines. Ids that the providers no longer list are
     * dropped, and lines left empty are removed so later lines move up. Example: with three lines
     * [A,B], [C], [D] and C gone, changed becomes true, lines is [[A,B],[D]], the stored lines
     * become [A,B], [D], empty, and the count becomes 2 plus the provider's extra lines. If no
     * element is removed, nothing is rewritten, even when a saved line was already empty.
     */
    static void rearrangeElements(final Context context, final int[] appWidgetIds) {
        // The full list of element ids the current informer providers can supply; the list is
        // built once and shared by every widget in the loop.
        final List<String> elementIds = new WidgetElementProviderImpl(context, Collections.emptyMap(),
                SearchLibInternalCommon.getInformersProviders()).getElementIds();
        for (final int appWidgetId : appWidgetIds) {
            final WidgetInfoProvider provider = WidgetUtils.getInfoProvider(context, appWidgetId);
            final int linesCount = WidgetUtils.getElementLinesCount(provider);
            final ArrayList<List<String>> lines = new ArrayList<>(linesCount);
            boolean changed = false;
            for (int i = 0; i < linesCount; ++i) {
                final List<String> lineElements = new ArrayList<>(WidgetPreferences.getLineElements(context, i, appWidgetId));
                // drop elements that are no longer available
                if (lineElements.retainAll(elementIds)) {
                    changed = true;
                }
                // Skipping empty lines here is what shifts the surviving lines upward when they
                // are written back.
                if (!lineElements.isEmpty()) {
                    lines.add(lineElements);
                }
            }
            if (changed) {
                for (int j = 0; j < linesCount; ++j) {
                    // Positions past the surviving lines are written as empty, so stale elements
                    // do not stay stored in them.
                    WidgetPreferences.setLineElements(context, (j < lines.size()) ? lines.get(j) : Collections.emptyList(), j, appWidgetId);
                }
                WidgetPreferences.setLinesCount(context, appWidgetId, lines.size() + provider.getExtraLinesCount());
            }
        }
    }

    /**
     * An appWidgetId of 0 stands for all widgets. When no widget exists, it returns false without
     * scheduling anything.
     */
    private boolean startInformersUpdate(final Context context, final int appWidgetId) {
        final int[] widgetIds = getWidgetIds(context, appWidgetId);
        if (widgetIds.length == 0) {
            Log.debug(this.logTag, "startInformersUpdate: no widgets found. Update informers will not start");
            return false;
        }
        // Schedules the update first, then queues the UPDATE_INFORMERS_STARTED dispatch to the
        // same widgets.
        SearchLibInternalCommon.scheduleInformersUpdate();
        this.sendUpdateStarted(context, widgetIds);
        return true;
    }

    private WidgetStat getWidgetStat() {
        if (this.widgetStat == null) {
            synchronized (this.lock) {
                if (this.widgetStat == null) {
                    this.widgetStat = new WidgetStat(SearchLibInternalCommon.getMetricaLogger(),
                            SearchLibInternalCommon.getWidgetFeaturesConfig());
                }
            }
        }
        return this.widgetStat;
    }

    /**
     * A click is counted only for a specific widget. The 0 passed by LOCATION_PERMISSION_GRANTED
     * means every widget, so no click is recorded for it.
     */
    private boolean requestInformersUpdate(final Context context, final int appWidgetId) {
        if (appWidgetId != 0) {
            this.getWidgetStat().reportClick(context, "update", appWidgetId);
        }
        return this.startInformersUpdate(context, appWidgetId);
    }

    /**
     * Always returns true, so callers can hand back its result directly as the "work queued"
     * answer.
     */
    private boolean sendUpdateStarted(final Context context, final int[] array) {
        SearchLibInternalCommon.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                WidgetActionHandler.this.getUpdater().dispatchAction(context, array, "ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED", null, false);
            }
        });
        return true;
    }

    /**
     * Returns false, and queues nothing, when called with no ids. The queued task works in two
     * passes. First it builds a layout for each widget from that widget's saved height and saves
     * it. It then refreshes the informers once and renders every widget from that one data map,
     * followed by postUpdate.
     */
    private boolean updateWidgets(final Context context, final int... array) {
        if (array.length > 0) {
            SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    final WidgetUpdater updater = getUpdater();
                    final int[] widgetIds = array;
                    if (widgetIds.length > 0) {
                        final int length = widgetIds.length;
                        if (length > 0) {
                            final WidgetElementsLayout[] layouts = new WidgetElementsLayout[length];
                            for (int i = 0; i < length; ++i) {
                                final int widgetId = widgetIds[i];
                                layouts[i] = updater.createLayout(context, widgetId, WidgetUpdater.getSavedHeight(context, widgetId));
                                WidgetUpdater.saveLayout(context, widgetId, layouts[i], false);
                            }
                            final InformersUpdater informersUpdater = SearchLibInternalCommon.getInformersUpdater();
                            // The refresh happens once per batch, before the data is read, so all
                            // widgets in the batch are drawn from the same informer data.
                            informersUpdater.refresh(context);
                            final Map<String, InformerData> informersData = informersUpdater.getInformersData(context);
                            final AppWidgetManager instance = AppWidgetManager.getInstance(context);
                            for (int j = 0; j < length; ++j) {
                                updater.updateWidget(context, widgetIds[j], instance, layouts[j], informersData, false);
                                updater.postUpdate(context, widgetIds[j], layouts[j]);
                            }
                        }
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Maps 0 to every widget id that WidgetUtils knows of, and any other id to a one-element
     * array.
     */
    private static int[] getWidgetIds(final Context context, final int appWidgetId) {
        if (appWidgetId != 0) {
            return new int[] { appWidgetId };
        }
        return WidgetUtils.getAppWidgetIds(context);
    }

    private static Class<? extends AppWidgetProvider> getProviderClass(final Context context, final int appWidgetId) {
        return WidgetUtils.getInfoProvider(context, appWidgetId).getProviderClass();
    }

    /**
     * Calls getWidgetStat while it already holds the lock. This works because Java monitors are
     * reentrant, so the nested synchronized block on the same lock does not block.
     */
    final WidgetUpdater getUpdater() {
        if (this.updater == null) {
            synchronized (this.lock) {
                if (this.updater == null) {
                    this.updater = new WidgetUpdater(this.getWidgetStat(), SearchLibInternalCommon.getWidgetFeaturesConfig());
                }
            }
        }
        return this.updater;
    }

    /**
     * A null action or an unknown action returns false. Each case sets b to true only after
     * queuing executor work, and b then controls how the finishing runnable is run.
     */
    public boolean handleAction(final Context context, final Intent intent, final Runnable runnable) {
        final String action = intent.getAction();
        boolean b = false;
        if (action != null) {
            Log.debug(this.logTag, "handleAction: " + intent);
            switch (action) {
                case "ru.yandex.searchlib.widget.LOCATION_PERMISSION_GRANTED": {
                    b = this.requestInformersUpdate(context, 0);
                    break;
                }
                case "ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS": {
                    b = this.requestInformersUpdate(context, WidgetIntentHelper.getAppWidgetId(intent));
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_BATTERY": {
                    // Battery and time refreshes both go to updateElement, which receives the
                    // action string and the element name.
                    SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            WidgetActionHandler.this.getUpdater().updateElement(context, "ru.yandex.searchlib.widget.UPDATE_BATTERY", "Battery");
                        }
                    });
                    b = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_TIME": {
                    SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            WidgetActionHandler.this.getUpdater().updateElement(context, "ru.yandex.searchlib.widget.UPDATE_TIME", "Time");
                        }
                    });
                    b = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE": {
                    SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            final WidgetUpdater updater = WidgetActionHandler.this.getUpdater();
                            // Cancellation is sent to every widget, whatever id the intent
                            // carried.
                            updater.dispatchAction(context, WidgetUtils.getAppWidgetIds(context), "ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE", null, true);
                        }
                    });
                    b = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS": {
                    // Needs the extras bundle, which supplies both the element ids under
                    // "elementsToUpdate" and the target widget ids. Only widgets that contain one
                    // of those elements receive the action, and the bundle is forwarded to them.
                    // Without extras nothing is queued and false is returned.
                    final Bundle extras = intent.getExtras();
                    if (extras != null) {
                        SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                final WidgetUpdater updater = WidgetActionHandler.this.getUpdater();
                                final String[] stringArray = extras.getStringArray("elementsToUpdate");
                                if (stringArray != null && stringArray.length > 0) {
                                    final int[] widgetIds = WidgetUpdater.findWidgetsWithElements(context, WidgetIntentHelper.getAppWidgetIdsFromBundle(extras), stringArray);
                                    if (widgetIds.length > 0) {
                                        updater.dispatchAction(context, widgetIds, "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS", extras, true);
                                    }
                                }
                            }
                        });
                        b = true;
                        break;
                    }
                    b = false;
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_INFORMERS": {
                    // Splits all widgets into two groups. One group is the widgets that show
                    // informer elements, plus, when the trend config is enabled, the other widgets
                    // whose trend settings are on; these get UPDATE_INFORMERS. Every remaining
                    // widget gets STOP_TROBER_SPINNING. Example: for widgets 1, 2 and 3, where 1
                    // holds an informer, 2 has trend enabled and 3 has neither, the first group is
                    // {1,2} and the rest is {3}.
                    SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            final WidgetUpdater updater = WidgetActionHandler.this.getUpdater();
                            final int[] allWidgetIds = WidgetUtils.getAppWidgetIds(context);
                            final Set<String> informerIds = WidgetExtInformersHolder.getInformerNames();
                            int[] informerWidgetIds = WidgetUpdater.findWidgetsWithElements(context, allWidgetIds, informerIds.toArray(new String[informerIds.size()]));
                            final int[] otherWidgetIds = ArrayUtils.subtract(allWidgetIds, informerWidgetIds);
                            if (!ArrayUtils.isEmpty(otherWidgetIds)) {
                                final TrendConfig trendConfig = SearchLibInternalCommon.getTrendConfig();
                                int[] trendWidgetIds;
                                if (otherWidgetIds.length > 0 && trendConfig.isEnabled()) {
                                    final int[] array = new int[otherWidgetIds.length];
                                    int count = 0;
                                    final int length = otherWidgetIds.length;
                                    int i = 0;
                                    while (i < length) {
                                        final int widgetId = otherWidgetIds[i];
                                        int nextCount;
                                        // Trend settings are built from the widget's saved line
                                        // count; a widget's id is kept only when the result
                                        // reports trend enabled.
                                        if (updater.createTrendSettings(context, WidgetPreferences.getLinesCount(context, widgetId), null, widgetId).isTrendEnabled()) {
                                            nextCount = count + 1;
                                            array[count] = widgetId;
                                        } else {
                                            nextCount = count;
                                        }
                                        ++i;
                                        count = nextCount;
                                    }
                                    // The working array was sized for the worst case; copying it
                                    // keeps only the first count entries that were filled.
                                    trendWidgetIds = Arrays.copyOf(array, count);
                                }
                                else {
                                    trendWidgetIds = new int[0];
                                }
                                informerWidgetIds = ArrayUtils.union(informerWidgetIds, trendWidgetIds);
                            }
                            // When the current informer set equals the stored one, only widgets
                            // holding an element that is a key of the parsed replace state are
                            // marked for redraw, and only on devices that support element
                            // replacement. Otherwise the new set is stored and every informer
                            // widget is marked for redraw.
                            if (informerIds.equals(WidgetPreferences.getInformerIds(context))) {
                                if (DeviceUtils.supportsElementReplacement()) {
                                    final Map<String, String> replacements = WidgetElementReplaceHelper.parseReplacements(WidgetPreferences.getReplaceState(context));
                                    if (replacements != null && !replacements.isEmpty()) {
                                        final Set<String> keySet = replacements.keySet();
                                        for (int length = informerWidgetIds.length, i = 0; i < length; ++i) {
                                            final int widgetId = informerWidgetIds[i];
                                            if (WidgetPreferences.containsAnyElement(context, widgetId, keySet)) {
                                                WidgetPreferences.setNeedsRedraw(context, true, widgetId);
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                WidgetPreferences.setInformerIds(context, informerIds);
                                for (int length = informerWidgetIds.length, j = 0; j < length; ++j) {
                                    WidgetPreferences.setNeedsRedraw(context, true, informerWidgetIds[j]);
                                }
                            }
                            if (informerWidgetIds.length > 0) {
                                // Logs a metric event with the time elapsed since the stored last
                                // update time, the device info and the power-save state. It is
                                // skipped when no time is stored.
                                final Long lastUpdateTime = WidgetPreferences.getLastUpdateTime(context);
                                if (lastUpdateTime != null) {
                                    final long delay = System.currentTimeMillis() - lastUpdateTime;
                                    Log.debug("[SL:WidgetUpdater]", "Delay between updating and rendering: " + delay);
                                    final MetricaLogger logger = SearchLibInternalCommon.getMetricaLogger();
                                    logger.reportEvent2("searchlib_widget_delay_before_rendering", logger.createParams(3).put("delay", delay).put("bucket", DeviceUtils.getDeviceInfo(context)).put("power_save_mode", DeviceUtils.isPowerSaveMode(context)));
                                }
                                updater.dispatchAction(context, informerWidgetIds, "ru.yandex.searchlib.widget.UPDATE_INFORMERS", null, true);
                            }
                            // Subtracts the merged set, so widgets that were added for their trend
                            // setting do not also get the stop-spinning action.
                            final int[] remainingWidgetIds = ArrayUtils.subtract(allWidgetIds, informerWidgetIds);
                            if (!ArrayUtils.isEmpty(remainingWidgetIds)) {
                                updater.dispatchAction(context, remainingWidgetIds, "ru.yandex.searchlib.widget.STOP_TROBER_SPINNING", null, false);
                            }
                        }
                    });
                    // Runs on the calling thread rather than the executor, cancelling the
                    // INFORMERS_UPDATE_CANCELLED action that UPDATE_INFORMERS_STARTED scheduled.
                    WidgetActionStarterHelper.cancelAction(context, "ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED");
                    b = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE": {
                    // With no ids, returns false. Otherwise, if no successful update has ever been
                    // recorded, an informers update is scheduled; if one has, the cached informer
                    // data is invalidated instead. Rearranging elements and redrawing are then
                    // queued as two separate executor tasks.
                    final int[] appWidgetIds = WidgetIntentHelper.getAppWidgetIds(intent);
                    if (appWidgetIds.length > 0) {
                        final InformersDataPreferences preferences = SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().getInformersDataPreferences();
                        boolean updateStarted;
                        if (preferences.getLastSuccessfulUpdate() == null) {
                            SearchLibInternalCommon.scheduleInformersUpdate();
                            updateStarted = true;
                        }
                        else {
                            updateStarted = false;
                        }
                        if (!updateStarted) {
                            preferences.invalidate();
                        }
                        SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                rearrangeElements(context, appWidgetIds);
                            }
                        });
                        b = this.updateWidgets(context, appWidgetIds);
                        break;
                    }
                    b = false;
                    break;
                }
                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS": {
                    // Both the widget id and the options bundle are needed, or nothing is queued.
                    if (!intent.hasExtra("appWidgetId") || !intent.hasExtra("widgetOptions")) {
                        b = false;
                        break;
                    }
                    final int intExtra = intent.getIntExtra("appWidgetId", 0);
                    final Bundle bundleExtra = intent.getBundleExtra("widgetOptions");
                    SearchLibInternalCommon.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            final WidgetUpdater updater = WidgetActionHandler.this.getUpdater();
                            // The old width and height are read before the new ones are saved; the
                            // comparisons below depend on the old values.
                            final int oldHeight = WidgetPreferences.getHeight(context, intExtra);
                            final int oldWidth = WidgetPreferences.getWidth(context, intExtra);
                            final Point size = WidgetUtils.getWidgetSize(context, bundleExtra);
                            WidgetPreferences.setWidth(context, intExtra, size.x);
                            WidgetPreferences.setHeight(context, intExtra, size.y);
                            final WidgetInfoProvider provider = WidgetUtils.getInfoProvider(context, intExtra);
                            final boolean trendVisible = WidgetUtils.isTrendVisible(provider, updater.featuresConfig);
                            final int oldLinesCount = WidgetUtils.calculateLinesCount(context, oldHeight, provider.getMinLinesCount(), provider.getMaxLinesCount(), provider.getExtraLinesCount(), trendVisible);
                            final int newLinesCount = WidgetUtils.calculateLinesCount(context, size.y, provider.getMinLinesCount(), provider.getMaxLinesCount(), provider.getExtraLinesCount(), trendVisible);
                            // A change in the computed line count, or a stored height of -1,
                            // counts as a line change. Example: if the old height gives 2 lines
                            // and the new one gives 3, the layout is rebuilt, saved with true, and
                            // redrawn. A change in width alone rebuilds and redraws the widget but
                            // does not save the layout. When neither has changed, nothing is
                            // redrawn or reported.
                            final boolean linesChanged = oldLinesCount != newLinesCount || oldHeight == -1;
                            final boolean widthChanged = oldWidth != size.x || oldWidth == -1;
                            if (linesChanged || widthChanged) {
                                final WidgetElementsLayout layout = updater.createLayout(context, intExtra, size.y);
                                if (linesChanged) {
                                    WidgetUpdater.saveLayout(context, intExtra, layout, true);
                                }
                                // The cached informer data is invalidated before the refresh, so
                                // the redraw reads freshly refreshed data.
                                SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().getInformersDataPreferences().invalidate();
                                final InformersUpdater informersUpdater = SearchLibInternalCommon.getInformersUpdater();
                                informersUpdater.refresh(context);
                                updater.updateWidget(context, intExtra, AppWidgetManager.getInstance(context), layout, informersUpdater.getInformersData(context), true);
                                updater.stat.reportSizeChanged(newLinesCount, size.x, size.y, provider.getProviderClass());
                            }
                        }
                    });
                    b = true;
                    break;
                }
                case "ru.yandex.searchlib.widget.LINES_CHANGED": {
                    // An id of 0 is rejected. The reporting below runs on the calling thread, so
                    // false is returned and the finishing runnable runs inline.
                    final int appWidgetId = WidgetIntentHelper.getAppWidgetId(intent);
                    if (appWidgetId == 0) {
                        Log.error(this.logTag, "Received invalid appWidgetId");
                        b = false;
                        break;
                    }
                    SearchLibInternalCommon.onWidgetSettingsChanged();
                    this.updateWidgetLines(context, new WidgetSettingsImpl(appWidgetId), appWidgetId);
                    b = false;
                    break;
                }
                case "ru.yandex.searchlib.widget.PREFS_CHANGED": {
                    final int appWidgetId = WidgetIntentHelper.getAppWidgetId(intent);
                    if (appWidgetId == 0) {
                        Log.error(this.logTag, "Received invalid appWidgetId");
                        b = false;
                        break;
                    }
                    // Each listed key adds its own effect: "ELEMENTS" reports the line number from
                    // the intent, which defaults to 0; "LINES" reports rows; "REGION" flags a
                    // region change. Any non-empty list also reports the settings, invalidates the
                    // cached informer data and signals a settings change. The widget is redrawn
                    // even when the extra is absent.
                    if (intent.hasExtra("changedPrefs")) {
                        final ArrayList stringArrayListExtra = intent.getStringArrayListExtra("changedPrefs");
                        if (!stringArrayListExtra.isEmpty()) {
                            final WidgetSettingsImpl widgetSettingsImpl = new WidgetSettingsImpl(appWidgetId);
                            if (stringArrayListExtra.contains("ELEMENTS")) {
                                this.getWidgetStat().reportInformersChanged(context, widgetSettingsImpl, intent.getIntExtra("elementsLineNumber", 0), getProviderClass(context, appWidgetId));
                            }
                            if (stringArrayListExtra.contains("LINES")) {
                                this.updateWidgetLines(context, widgetSettingsImpl, appWidgetId);
                            }
                            if (stringArrayListExtra.contains("REGION")) {
                                SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().getInformersDataPreferences().setRegionChanged(true);
                            }
                            this.getWidgetStat().reportSettingsChanged(context, widgetSettingsImpl, stringArrayListExtra, getProviderClass(context, appWidgetId));
                            SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().getInformersDataPreferences().invalidate();
                            SearchLibInternalCommon.onWidgetSettingsChanged();
                        }
                    }
                    b = this.updateWidgets(context, appWidgetId);
                    break;
                }
                // Its position before the last case does not affect matching; unlisted actions
                // fall here and return false.
                default: {
                    b = false;
                    break;
                }
                case "ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED": {
                    // Counts a click for a specific widget and schedules the delayed cancellation.
                    // It then tells the target widgets, or all widgets for id 0, that an update
                    // has started.
                    final int appWidgetId = WidgetIntentHelper.getAppWidgetId(intent);
                    if (appWidgetId != 0) {
                        this.getWidgetStat().reportClick(context, "update", appWidgetId);
                    }
                    final int[] widgetIds = getWidgetIds(context, appWidgetId);
                    WidgetActionStarterHelper.scheduleAction(context, "ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED", WidgetActionHandler.cancelDelayMillis);
                    b = this.sendUpdateStarted(context, widgetIds);
                    break;
                }
            }
        }
        else {
            b = false;
        }
        // the finishing callback runs on the executor only when work was queued there
        if (runnable != null) {
            if (!b) {
                runnable.run();
            }
            else {
                SearchLibInternalCommon.getExecutor().execute(runnable);
            }
        }
        return b;
    }
}
