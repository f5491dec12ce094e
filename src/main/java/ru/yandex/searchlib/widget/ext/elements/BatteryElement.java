/*
 * Widget element that shows the battery percentage and a battery icon, and opens a "battery" deep
 * link when tapped. update reads the battery state, writes the text, then picks an icon.
 * levelIndex maps the level onto a fixed threshold table, and getIconForLevel chooses the charging
 * or discharging icon set. Subclasses can override getIconForLevel to change that choice. create
 * chooses the API 21 variant or the older one by platform support.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.util.RemoteViewsUtils;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.ext.Battery;
import ru.yandex.searchlib.widget.ext.R;

public abstract class BatteryElement implements WidgetElement {

    /**
     * Parallel to levelThresholds: entry i is the icon for threshold i, so both icon arrays must
     * keep the same length and order as the thresholds.
     */
    static final int[] iconsDischarging = new int[]{
            R.drawable.battery_level_0,
            R.drawable.battery_level_3,
            R.drawable.battery_level_8,
            R.drawable.battery_level_12,
            R.drawable.battery_level_16,
            R.drawable.battery_level_25,
            R.drawable.battery_level_35,
            R.drawable.battery_level_45,
            R.drawable.battery_level_55,
            R.drawable.battery_level_65,
            R.drawable.battery_level_75,
            R.drawable.battery_level_85,
            R.drawable.battery_level_95,
    };

    static final int[] iconsCharging = new int[]{
            R.drawable.battery_charging_0,
            R.drawable.battery_charging_3,
            R.drawable.battery_charging_8,
            R.drawable.battery_charging_12,
            R.drawable.battery_charging_16,
            R.drawable.battery_charging_25,
            R.drawable.battery_charging_35,
            R.drawable.battery_charging_45,
            R.drawable.battery_charging_55,
            R.drawable.battery_charging_65,
            R.drawable.battery_charging_75,
            R.drawable.battery_charging_85,
            R.drawable.battery_charging_95,
    };

    /**
     * Must stay sorted ascending, because levelIndex searches it with binarySearch.
     */
    static final int[] levelThresholds = new int[]{
            0, 3, 8, 12, 16, 25, 35, 45, 55, 65, 75, 85, 95
    };

    // Index of the highest threshold not above the level, or 0
    static int levelIndex(final int level) {
        // For a missing value, binarySearch returns minus the insertion point minus one.
        final int index = Arrays.binarySearch(levelThresholds, level);
        // Level 10: insertion point 3, result -4, giving 2 (threshold 8). Level 100: result -14,
        // giving 12 (threshold 95). Unknown level -1: result -1, giving -1, clamped to 0.
        return index >= 0 ? index : Math.max(0, -index - 2);
    }

    public static BatteryElement create(final Context context) {
        return Utils.isApi21Supported(context) ?
                new BatteryElementApi21() : new BatteryElementApi15();
    }

    protected BatteryElement() {
    }

    @Override
    public String getId() {
        return "Battery";
    }

    @Override
    public int getIcon() {
        return R.drawable.battery_level_95;
    }

    @Override
    public int getColor(final Context context) {
        return ContextCompat.getColor(context, R.color.battery_color);
    }

    @Override
    public String getTitle(final Context context) {
        return context.getString(R.string.battery_title);
    }

    @Override
    public void update(final Context context, final RemoteViews views, final int widgetId) {
        final Battery.State state = Battery.getState(context);
        final int level = state.level;
        // For example, level 42 shows "42%", while the unknown level -1 shows "?".
        final String levelText = level != -1 ? String.valueOf(level) + "%" : "?";
        views.setTextViewText(R.id.battery_level, levelText);
        final int icon = getIconForLevel(state);
        views.setImageViewResource(R.id.battery_icon, icon);
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
        // with the new ones.
        PendingIntent pendingIntent = WidgetDeepLinkBuilder.create("battery", widgetId)
                .toPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViewsUtils.setOnClickPendingIntent(views, R.id.battery_container, pendingIntent);
    }

    @Override
    public int getUpdateInterval() {
        return -1;
    }

    @Override
    public RemoteViews createViews(final Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.widget_element_battery);
    }

    protected int getIconForLevel(final Battery.State state) {
        final int index = levelIndex(state.level);
        // For example, a charging battery at 50 uses battery_charging_45, and a discharging one
        // uses battery_level_45.
        return !state.charging ? iconsDischarging[index] : iconsCharging[index];
    }
}
