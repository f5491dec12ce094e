/*
 * Builds RemoteViews for an extended widget. render2 produces the whole tree: it fills a container
 * with the search line and one row per element line of the arranged layout, then sets the
 * deep-link and refresh click intents and the region and time texts. renderPartially2 instead
 * returns a views object that carries only the updates for one broadcast action, such as spinner
 * state, battery, time or informer rows. The layout must be arranged, as renderWithLayoutSettings
 * does, before rendering reads its element lines. Subclasses change the root layout, search line
 * renderer, line building, click targets and corner flag through the protected hooks.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PendingIntentHelper;
import ru.yandex.searchlib.util.RemoteViewsUtils;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.TransparencyUtils;

public class WidgetRendererFull implements WidgetRenderer {

    protected static final int containerId = R.id.B;
    private static final int lineLayoutId = R.layout.h;

    private final WidgetRendererSearchLine searchLineRenderer;
    private final WidgetElementsLayout layout;
    private final WidgetElementProvider elementProvider;
    private final WidgetTransparencyProvider transparencyProvider;
    private final WidgetInfoProvider infoProvider;
    private final WidgetFeaturesConfig featuresConfig;
    private final RegionProvider regionProvider;

    public WidgetRendererFull(WidgetElementsLayout layout,
                              WidgetElementProvider elementProvider,
                              WidgetInfoProvider infoProvider,
                              WidgetSettings transparencyProvider,
                              TrendSettings trendSettings,
                              WidgetFeaturesConfig featuresConfig,
                              Map<String, InformerData> informerData) {
        // createSearchLineRenderer can be overridden and runs here before any field of this object
        // is assigned, so an override must use only its arguments, as the rounded-corners one
        // does.
        searchLineRenderer = createSearchLineRenderer(
                trendSettings, transparencyProvider, featuresConfig, informerData);
        this.layout = layout;
        this.elementProvider = elementProvider;
        this.transparencyProvider = transparencyProvider;
        this.infoProvider = infoProvider;
        this.featuresConfig = featuresConfig;
        // The region comes from the same informer data map that the search line renderer receives.
        this.regionProvider = new InformersDataRegionProvider(informerData);
    }

    private static String formatTime(Context context, int widgetId, boolean withDate) {
        final Long time;
        // An invalid widget id shows the current time; a real widget shows the time of the last
        // informers update from local preferences.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            time = System.currentTimeMillis();
        } else {
            time = SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences()
                    .getInformersUpdateInfo().getLastUpdateTime();
        }
        // With no recorded update, the string resource R.string.f is returned instead of a
        // formatted time.
        if (time == null) {
            return context.getString(R.string.f);
        }

        // Follows the device's 24-hour setting; withDate puts two more string resources in front
        // of the time pattern.
        String format = DateFormat.is24HourFormat(context) ? context.getString(R.string.y)
                : context.getString(R.string.x);
        if (withDate) {
            format = context.getString(R.string.d) + context.getString(R.string.e) + format;
        }

        return DateFormat.format(format, new Date(time)).toString();
    }

    private void renderRegionAndTime(Context context, int widgetId, RemoteViews views) {
        final Region region = regionProvider.getRegion();
        // The region title is shown only when the feature is on and the informer data yields a
        // region; otherwise the text is set to null.
        final boolean showRegion = featuresConfig.isRegionEnabled() && region != null;
        views.setTextViewText(R.id.A, showRegion ? region.getTitle() : null);

        String time = null;
        if (featuresConfig.isTimeEnabled()) {
            if (!showRegion) {
                time = formatTime(context, widgetId, true);
            } else {
                time = formatTime(context, widgetId, true);
                // When a region is shown, the form with the date is kept only if both texts fit
                // the widget width; otherwise the time-only form is used. The time text stays null
                // when the time feature is off.
                if (!fitsInWidth(context, region.getTitle(), time, widgetId)) {
                    time = formatTime(context, widgetId, false);
                }
            }
        }
        views.setTextViewText(R.id.l, time);
    }

    private void setRefreshIntent(
            final Context context, final int widgetId, final RemoteViews views,
            final boolean apply) {
        // When apply is false, the refresh views get a null intent, so they take no refresh clicks
        // while the spinner shows.
        setRefreshClickIntent(views, apply ? infoProvider.getRefreshIntent(context, widgetId) : null);
    }

    private void renderInformers2(final Context context,
                                  final RemoteViews views,
                                  final int appWidgetId,
                                  final List<String> elementsFilter) {
        final Set<String> supportedInformers;
        // The list of informers that would render is built only for the debug log, so this work is
        // skipped when logging is off.
        if (Log.isEnabled()) {
            supportedInformers = WidgetExtInformersHolder.getInformerNames();
            final List<String> renderedInformers =
                    new ArrayList<>(elementsFilter != null ? elementsFilter.size() : supportedInformers.size());
            for (String informerName : supportedInformers) {
                if (layout.containsElement(informerName)
                        && (elementsFilter == null || elementsFilter.contains(informerName))) {
                    renderedInformers.add(informerName);
                }
            }
            Log.d("[SL:WidgetRendererFull]",
                    String.format(Locale.US, "renderInformers(%d, [%s])",
                            appWidgetId,
                            TextUtils.join(",", renderedInformers)));
        }

        for (List<String> elements : layout.getElementLines()) {
            // A null filter renders every line. Otherwise a line is skipped only when it shares no
            // element with the filter: filter [weather] skips a line [traffic, rates] but not
            // [weather, traffic].
            if (elementsFilter != null && Collections.disjoint(elements, elementsFilter)) {
                continue;
            }
            final WidgetElement element = elementProvider.getLineElement(elements);
            if (element != null) {
                element.populateViews(context, views, appWidgetId);
            }
        }
        // Region and time are refreshed with every informer render, since the region is taken from
        // informer data.
        renderRegionAndTime(context, appWidgetId, views);
    }

    private void renderRefreshButton2(
            final Context context, final RemoteViews views, int widgetId, boolean spinningEnabled) {
        Log.d("[SL:WidgetRendererFull]", "renderRefreshButton(" + widgetId + ", " +
                spinningEnabled + ")");
        // Spinning hides R.id.z and shows R.id.u; stopping does the reverse and restores the
        // refresh intent.
        views.setViewVisibility(R.id.z, spinningEnabled ? View.GONE : View.VISIBLE);
        views.setViewVisibility(R.id.u, spinningEnabled ? View.VISIBLE : View.GONE);
        setRefreshIntent(context, widgetId, views, !spinningEnabled);
    }

    private static boolean fitsInWidth(Context context, String region, String time, int appWidgetId) {
        int maxWidth = WidgetPreferences.getMaxWidth(context, appWidgetId);
        // -1 means no saved width, so the measured widget size is tried next. If that is also
        // unknown, the check only asks whether the region title has at most 14 characters.
        if (maxWidth == -1) {
            final Point widgetSize = WidgetUtils.getWidgetSize(context, appWidgetId);
            if (widgetSize.x != -1) {
                maxWidth = widgetSize.x;
            } else {
                return region.length() <= 14;
            }
        }

        Resources r = context.getResources();
        final float correction;
        // Devices flagged by DeviceUtils.needsWidthCorrection add one more dimension to the
        // required width.
        if (DeviceUtils.needsWidthCorrection()) {
            correction = ViewUtils.pxToDp(r, r.getDimension(R.dimen.q));
        } else {
            correction = 0;
        }

        float fontSizePx = r.getDimensionPixelSize(R.dimen.b);
        // Every term is in dp: the two measured texts, three fixed dimensions and the correction.
        // The texts fit only when the width is strictly greater than the sum.
        return maxWidth > ViewUtils.measureTextInDp(r, region, fontSizePx)
                + ViewUtils.measureTextInDp(r, time, fontSizePx)
                + ViewUtils.pxToDp(r, r.getDimension(R.dimen.d))
                + ViewUtils.pxToDp(r, r.getDimension(R.dimen.n))
                + ViewUtils.pxToDp(r, r.getDimension(R.dimen.a))
                + correction;
    }

    private void renderBattery2(
            final Context context, final RemoteViews views, int appWidgetId) {
        Log.d("[SL:WidgetRendererFull]", "renderBattery(" + appWidgetId + ")");
        // Nothing is drawn when the element provider has no element with this id.
        final WidgetElement element = elementProvider.getElementById("Battery");
        if (element != null) {
            element.populateViews(context, views, appWidgetId);
        }
    }

    private void renderTime2(final Context context, final RemoteViews views, int appWidgetId) {
        Log.d("[SL:WidgetRendererFull]", "renderTime(" + appWidgetId + ")");
        final WidgetElement element = elementProvider.getElementById("Time");
        if (element != null) {
            element.populateViews(context, views, appWidgetId);
        }
    }

    @Override
    public final RemoteViews createViews(final Context context, final int appWidgetId) {
        return render2(context, appWidgetId);
    }

    @Override
    public final RemoteViews createViewsWithData(final Context context, final int appWidgetId,
                                                 final String action, final Bundle extras) {
        return renderPartially2(context, appWidgetId, action, extras);
    }

    public final RemoteViews render2(final Context context, final int appWidgetId) {
        Log.d("[SL:WidgetRendererFull]", "render(" + appWidgetId + ")");
        final RemoteViews views = createRemoteViews(context);
        // Removing the container's children first means that, when the views are applied, the
        // container holds only the lines added below.
        views.removeAllViews(containerId);
        renderLines2(context, views, appWidgetId);
        // The root click opens the widget's deep link through a PendingIntent with request code 0
        // and no flags.
        setRootClickIntent(views,
                PendingIntentHelper.createPendingIntent(context,
                        0,
                        WidgetIntentHelper.createDeepLinkIntent(context, appWidgetId),
                        0));
        setRefreshIntent(context, appWidgetId, views, true);
        renderRegionAndTime(context, appWidgetId, views);
        return views;
    }

    public final RemoteViews renderPartially2(final Context context,
                                              final int appWidgetId,
                                              final String intentAction,
                                              final Bundle extras) {
        Log.d("[SL:WidgetRendererFull]", "renderPartially(" + appWidgetId + ", " + intentAction + ")");
        final RemoteViews views = createRemoteViews(context);
        // An action not listed here returns a views object that carries no updates.
        switch (intentAction) {
            case "ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED":
                // The start of an update shows the spinner and also refreshes battery and time.
                renderRefreshButton2(context, views, appWidgetId, true);
                renderBattery2(context, views, appWidgetId);
                renderTime2(context, views, appWidgetId);
                break;
            case "ru.yandex.searchlib.widget.STOP_TROBER_SPINNING":
                renderRefreshButton2(context, views, appWidgetId, false);
                break;
            case "ru.yandex.searchlib.widget.UPDATE_INFORMERS":
            case "ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE":
                // A full update, or its cancellation, refreshes the search line, renders all
                // informer lines with no filter and stops the spinner.
                renderSearchLine(context, views, appWidgetId);
                renderInformers2(context, views, appWidgetId, null);
                renderRefreshButton2(context, views, appWidgetId, false);
                break;
            case "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS":
                List<String> informers = null;
                // Without the elementsToUpdate extra, or with a null array in it, the filter stays
                // null and every informer line is rendered.
                if (extras != null && extras.containsKey("elementsToUpdate")) {
                    final String[] array = extras.getStringArray("elementsToUpdate");
                    informers = array != null ? Arrays.asList(array) : null;
                }
                renderInformers2(context, views, appWidgetId, informers);
                break;
            case "ru.yandex.searchlib.widget.UPDATE_TIME":
                renderTime2(context, views, appWidgetId);
                break;
            case "ru.yandex.searchlib.widget.UPDATE_BATTERY":
                renderBattery2(context, views, appWidgetId);
                break;
        }
        return views;
    }

    protected RemoteViews createRemoteViews(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.b);
    }

    public final RemoteViews renderWithLayoutSettings(
            final Context context, final WidgetLayoutSettings widgetLayoutSettings,
            final int layoutWidgetId, final int renderWidgetId) {
        // Arranges the layout from the settings of layoutWidgetId, passing this renderer's corner
        // flag, then renders under renderWidgetId. Arranging has to come first because render2
        // reads the layout's element lines; the two ids may differ.
        layout.arrange(context, widgetLayoutSettings, elementProvider, layoutWidgetId,
                usesRoundedCorners());
        return render2(context, renderWidgetId);
    }

    protected WidgetRendererSearchLine createSearchLineRenderer(
            final TrendSettings trendSettings,
            final WidgetSettings transparencyProvider, final WidgetFeaturesConfig featuresConfig,
            final Map<String, InformerData> informerData) {
        return new WidgetRendererSearchLine(
                transparencyProvider, trendSettings, featuresConfig, informerData);
    }

    protected final WidgetElement getElement(final List<List<String>> allLines, final int index) {
        // The element is looked up by index in the list returned by getLines; a null result means
        // the line has no element, and callers skip it.
        List<String> elements = allLines.get(index);
        return elementProvider.getLineElement(elements);
    }

    protected final void logRenderedLines(final int appWidgetId) {
        final StringBuilder outerSb = new StringBuilder();
        // Produces text such as "[[a,b][c]]", with empty brackets for a null line.
        outerSb.append('[');
        for (List<String> element : layout.getElementLines()) {
            outerSb.append('[');
            outerSb.append(element != null ? TextUtils.join(",", element) : "");
            outerSb.append(']');
        }
        outerSb.append(']');
        Log.d("[SL:WidgetRendererFull]",
                String.format(Locale.US, "renderLines(%d, %s)", appWidgetId, outerSb.toString()));
    }

    protected void renderLines2(final Context context,
                                final RemoteViews views,
                                final int appWidgetId) {
        // The base class fills the search line straight into the root views rather than into a
        // separate row.
        renderSearchLine(context, views, appWidgetId);

        if (Log.isEnabled()) {
            logRenderedLines(appWidgetId);
        }

        final List<List<String>> allLines = getLines();
        for (int i = 0; i < allLines.size(); i++) {
            final WidgetElement element = getElement(allLines, i);
            if (element != null) {
                final RemoteViews lineRemoteViews =
                        new RemoteViews(context.getPackageName(), lineLayoutId);
                // Each element gets its own views, filled for this widget and placed inside a row
                // layout whose background follows the current transparency.
                final RemoteViews rw = element.createRemoteViews(context);
                element.populateViews(context, rw, appWidgetId);
                lineRemoteViews.addView(R.id.H, rw);

                RemoteViewsUtils.setBackgroundResource(
                        lineRemoteViews, R.id.H, TransparencyUtils.getLightIconRes(getTransparency(context)));

                views.addView(containerId, lineRemoteViews);
            }
        }
    }

    protected void setRootClickIntent(final RemoteViews views, final PendingIntent pendingIntent) {
        // Both R.id.s and R.id.A take the deep-link intent.
        views.setOnClickPendingIntent(R.id.s, pendingIntent);
        views.setOnClickPendingIntent(R.id.A, pendingIntent);
    }

    protected boolean usesRoundedCorners() {
        // Passed to layout.arrange in renderWithLayoutSettings; the rounded-corners subclass
        // returns true.
        return false;
    }

    protected final int getTransparency(final Context context) {
        return transparencyProvider.getTransparency(context);
    }

    protected final List<List<String>> getLines() {
        return layout.getElementLines();
    }

    protected final void renderSearchLine(
            final Context context, final RemoteViews views, final int appWidgetId) {
        searchLineRenderer.fillViews(context, views, appWidgetId);
    }

    protected void setRefreshClickIntent(final RemoteViews views, final PendingIntent pendingIntent) {
        // Both R.id.z and R.id.l take the refresh intent, so a null intent turns off clicks on
        // both.
        views.setOnClickPendingIntent(R.id.z, pendingIntent);
        views.setOnClickPendingIntent(R.id.l, pendingIntent);
    }
}
