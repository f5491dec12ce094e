/*
 * Sends widget statistics through MetricaLogger. Most methods put an event's own values next to
 * widgetProvider, the provider's simple class name, and widgetDesign, a label from
 * WidgetFeaturesConfig, then emit one event; reportSettingsChanged emits one per recognized
 * setting. Application launches are sent with kind "widget" and informer clicks go to an
 * InformerClickStatImpl sharing the logger. Calls holding only a widget id resolve its provider
 * class through getProviderClass, and reportDayUse keeps per-widget report and install times in
 * WidgetPreferences to throttle itself.
 */
package ru.yandex.searchlib.stat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.ext.WidgetElementProvider;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetSettings;
import ru.yandex.searchlib.widget.ext.WidgetUtils;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferences;

public class WidgetStat implements ApplicationLaunchStat, InformerClickStat {
    /**
     * One day and one minute in milliseconds, the throttle windows reportDayUse uses.
     */
    private static final long dayMillis = TimeUnit.DAYS.toMillis(1);
    private static final long minuteMillis = TimeUnit.MINUTES.toMillis(1);

    private final MetricaLogger metricaLogger;
    private final WidgetFeaturesConfig widgetFeaturesConfig;
    /**
     * Informer clicks are delegated to this, so they go through the same logger as a
     * searchlib_informer_clicked event.
     */
    private final InformerClickStatImpl informerClickStat;

    public WidgetStat(MetricaLogger metricaLogger, WidgetFeaturesConfig widgetFeaturesConfig) {
        this.metricaLogger = metricaLogger;
        this.widgetFeaturesConfig = widgetFeaturesConfig;
        informerClickStat = new InformerClickStatImpl(metricaLogger);
    }

    /**
     * Simple class name for the widgetProvider attribute; a null class gives a null value.
     */
    private static String getProviderName(Class<? extends AppWidgetProvider> providerClass) {
        if (providerClass == null) {
            return null;
        } else {
            return providerClass.getSimpleName();
        }
    }

    /**
     * Encodes the region as JSON text: a null region means autodetect, so isAutodetect is true and
     * the id is null; a JSON error is logged and yields an empty string.
     */
    private static String regionToJson(Region region) {
        try {
            return new JSONObject()
                    .put("isAutodetect", region == null)
                    .put("id", region == null ? null : Integer.valueOf(region.getId()))
                    .toString();
        } catch (JSONException e) {
            Log.error("[SL:WidgetStat]", "", e);
            return "";
        }
    }

    private ParamsBuilder newParams(int initialCapacity) {
        return metricaLogger.createParams(initialCapacity);
    }

    /**
     * Design label for the widgetDesign attribute: "roundedCorners" when the features config
     * enables rounded corners for this provider, otherwise "default".
     */
    private String getDesignName(Class<? extends AppWidgetProvider> providerClass) {
        return widgetFeaturesConfig.isRoundedCornersEnabled(providerClass) ? "roundedCorners" : "default";
    }

    @Override
    public void reportInformerClick(String kind, String informerTag) {
        informerClickStat.reportInformerClick(kind, informerTag);
    }

    @Override
    public void reportApplicationLaunch(String kind, String application,
                                        String source, String intent,
                                        String intentExtra) {
        // The kind is always sent as "widget", whatever the caller passes.
        metricaLogger.reportApplicationOpen("widget", application, source, intent,
                intentExtra);
    }

    /**
     * A null widget id gives a null class; otherwise the class comes from the provider cached for
     * that widget id.
     */
    public Class<? extends AppWidgetProvider> getProviderClass(Context context, Integer widgetId) {
        if (widgetId == null) {
            return null;
        }
        return WidgetUtils.getCachedProvider(context, widgetId).getWidgetClass();
    }

    /**
     * Describes each of the first rowsCount rows by one label: a row holding a single updatable
     * element is named by that element, side prefix removed and lowercased, and any other row is
     * "informers". With two rows, the first a single updatable element and the second two
     * elements, rows reads "<element>,informers".
     */
    public void reportRowsChanged(Context context, WidgetSettings widgetSettings, int rowsCount,
                                  Class<? extends AppWidgetProvider> providerClass) {
        // The element provider is used here only for its isUpdatable check.
        WidgetElementProvider
                elementProvider = new WidgetElementProviderImpl(
                context,
                Collections.emptyMap(),
                SearchLibInternalCommon.getInformersProviders()
        );
        List<String> rows = new ArrayList<>(rowsCount);
        for (int i = 0; i < rowsCount; i++) {
            List<String> lines = widgetSettings.getLines(context, i);
            if (lines.size() == 1 && elementProvider.isUpdatable(lines.get(0))) {
                String elementName = WidgetUtils.removeSidePrefix(lines.get(0)).toLowerCase();

                rows.add(elementName);
            } else {
                rows.add("informers");
            }
        }
        metricaLogger.reportEvent2("searchlib_widget_rows_changed",
                newParams(3).put("rows", TextUtils.join(",", rows)).
                        put("widgetProvider", getProviderName(providerClass)).
                        put("widgetDesign", getDesignName(providerClass)));
    }

    public void reportInformersChanged(Context context, WidgetSettings widgetSettings, int rowNum,
                                       Class<? extends AppWidgetProvider> providerClass) {
        // Sends the row's element ids comma-joined as stored, without the renaming
        // reportRowsChanged applies.
        List<String> informers = widgetSettings.getLines(context, rowNum);
        metricaLogger.reportEvent2("searchlib_widget_informers_changed",
                newParams(3).put("informers", TextUtils.join(",", informers)).
                        put("widgetProvider", getProviderName(providerClass)).
                        put("widgetDesign", getDesignName(providerClass)));
    }

    /** A widget's screen (its "settings") was opened, with the widget's provider and design. */
    public void reportScreenOpened(Context context, String screen, int widgetId) {
        // The int id is boxed, so getProviderClass always takes its cache lookup branch here.
        Class<? extends AppWidgetProvider> providerClass = getProviderClass(context, widgetId);
        ParamsBuilder params = newParams(3)
                .put("screen", screen)
                .put("widgetProvider", getProviderName(providerClass))
                .put("widgetDesign", getDesignName(providerClass));
        metricaLogger.reportEvent2("searchlib_widget_screen_opened", params);
    }

    /**
     * Expand button events carry only the three entries reportEvent2 adds.
     */
    public void reportExpandButtonClicked() {
        metricaLogger.reportEvent2("searchlib_widget_preview_expand_button_clicked", newParams(0));
    }

    public void reportExpandButtonShown() {
        metricaLogger.reportEvent2("searchlib_widget_preview_expand_button_shown", newParams(0));
    }

    /**
     * Emits one searchlib_widget_settings_changed event per recognized name, each with a lowercase
     * changed tag and the current value read from settings as text; the region goes as JSON from
     * regionToJson.
     */
    public void reportSettingsChanged(Context context, WidgetSettings widgetSettings,
                                      List<String> nameSettingsChanged,
                                      Class<? extends AppWidgetProvider> providerClass) {
        for (String name : nameSettingsChanged) {
            String value = null;
            String changed = null;
            // Names are matched exactly in upper case; a null name throws NullPointerException
            // from the String switch.
            switch (name) {
                case "TRANSPARENCY":
                    value = Integer.toString(widgetSettings.getTransparency(context));
                    changed = "transparency";
                    break;
                case "REGION":
                    value = regionToJson(RegionPreferences.getRegion(context));
                    changed = "region";
                    break;
                case "SEARCHLINE":
                    value = Boolean.toString(widgetSettings.isWidgetVisible(context));
                    changed = "searchline";
                    break;
                case "PERSONAL_COLLECTIONS":
                    value = Boolean.toString(widgetSettings.isVoiceEnabled(context));
                    changed = "personal_collections";
                    break;
                case "TREND":
                    value = Boolean.toString(widgetSettings.isSearchLineEnabled(context));
                    changed = "trend";
                    break;
            }
            // Unrecognized names leave changed null and are only logged as a warning, and the loop
            // goes on with the next name.
            if (changed != null) {
                ParamsBuilder params = newParams(4)
                        .put("changed", changed)
                        .put("value", value)
                        .put("widgetProvider", getProviderName(providerClass))
                        .put("widgetDesign", getDesignName(providerClass));

                metricaLogger.reportEvent2("searchlib_widget_settings_changed", params);
            } else {
                if (Log.isEnabled()) {
                    Log.warn("[SL:WidgetStat]", "Unknown changed pref: " + name);
                }
            }
        }
    }

    public void reportSizeChanged(int rows, int cols, int cells,
                                  Class<? extends AppWidgetProvider> providerClass) {
        // size is cols and cells joined by x, e.g. 4 and 2 give "4x2"; rows is sent separately.
        ParamsBuilder params = newParams(4)
                .put("rows", rows)
                .put("size", cols + "x" + cells)
                .put("widgetProvider", getProviderName(providerClass))
                .put("widgetDesign", getDesignName(providerClass));
        metricaLogger.reportEvent2("searchlib_widget_size_changed", params);
    }

    public void reportClick(Context context, String elementName,
                            Integer widgetId) {
        // Same event as reportClickWithParams, with no extra attributes.
        reportClickWithParams(context, elementName, widgetId, null);
    }

    @SuppressWarnings("unchecked")
    public void reportClickWithParams(Context context, String elementName,
                                      Integer widgetId, ParamsBuilder paramsBuilder) {
        Class<? extends AppWidgetProvider> providerClass = getProviderClass(context, widgetId);
        ParamsBuilder builder = newParams(3)
                .put("element", elementName)
                .put("widgetProvider", getProviderName(providerClass))
                .put("widgetDesign", getDesignName(providerClass));

        // Extra attributes are copied last, so a key such as element in them replaces the value
        // set above.
        if (paramsBuilder != null) {
            builder.putAll(paramsBuilder);
        }

        metricaLogger.reportEvent2("searchlib_widget_clicked", builder);
    }

    /**
     * Reports widget day-use at most once per 24 hours per widget, and not within the first minute
     * after install.
     */
    public void reportDayUse(Context context, int widgetId, String searchlibUuid,
                             TrendSettings trendSettings, Class<? extends AppWidgetProvider> providerClass,
                             int linesCount, boolean searchLineEnabled) {
        // Invalid widget ids are never reported.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return;
        }

        long lastDayuseReportTime = WidgetPreferences.getLastDayuseReportTime(context, widgetId);
        // -1 means no report yet; otherwise a report at time T blocks further calls until T plus
        // 24 hours.
        if (lastDayuseReportTime != -1 &&
                lastDayuseReportTime + dayMillis > System.currentTimeMillis()) {
            return;
        }

        long installTime = WidgetPreferences.getInstallTime(context, widgetId);
        // Skips the first minute after the stored install time.
        if (installTime + minuteMillis > System.currentTimeMillis()) {
            return;
        }

        // The report time is saved before the event is built and sent, so the next call within a
        // day returns early even if this one fails later.
        WidgetPreferences.saveLastDayuseReportTime(context, widgetId, System.currentTimeMillis());

        long dayuse = StatHelper.calculateDayUse(installTime, System.currentTimeMillis());
        String bucket = DeviceUtils.getDeviceInfo(context);
        // searchlib_uuid is included only when non-null; informers is the comma-joined list of the
        // widget's enabled elements.
        ParamsBuilder params = newParams(10)
                .put("dayuse", dayuse)
                .put("informers", TextUtils.join(",", WidgetPreferences.getEnabledElements(context, widgetId)))
                .put("trend", trendSettings.isTrendEnabled())
                .put("bucket", bucket)
                .put("widgetProvider", getProviderName(providerClass))
                .put("linesCount", linesCount)
                .putIf("searchlib_uuid", searchlibUuid, searchlibUuid != null)
                .put("searchLine", searchLineEnabled)
                .put("widgetDesign", getDesignName(providerClass))
                .put("device_settings", DeviceUtils.getDeviceSettings(context));

        metricaLogger.reportEvent2("searchlib_widget_dayuse", params);
    }

    /**
     * Enable and disable share one event, told apart by the enable flag.
     */
    public void reportEnabled(boolean enable, Class<? extends AppWidgetProvider> providerClass) {
        ParamsBuilder params = newParams(3)
                .put("enable", enable)
                .put("widgetProvider", getProviderName(providerClass))
                .put("widgetDesign", getDesignName(providerClass));
        metricaLogger.reportEvent2("searchlib_widget_enable", params);
    }
}
