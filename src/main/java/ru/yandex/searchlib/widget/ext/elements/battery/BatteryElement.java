/*
 * Renders the battery widget element. populateViews reads the current battery state and writes the
 * percentage text. It then picks an icon by snapping the level down to the nearest entry of
 * levelThresholds, and attaches a click intent for the battery informer deep link. The static
 * create factory picks one of four subclasses from the API level and the rounded-design flag.
 * Subclasses change only the layout, through getLayoutResId, and the icon tables, through
 * getLevelIconResId. The icon arrays are parallel to levelThresholds and read with the same index,
 * so they must keep its length and order.
 */
package ru.yandex.searchlib.widget.ext.elements.battery;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.ext.Battery;
import ru.yandex.searchlib.widget.ext.R;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public abstract class BatteryElement implements WidgetElement {

    /**
     * Icons for a battery that is not charging. Entry i belongs to levelThresholds[i], so adding a
     * threshold needs a matching icon here and in chargingIcons.
     */
    protected static final int[] batteryIcons = {
            R.drawable.battery_0,
            R.drawable.battery_3,
            R.drawable.battery_8,
            R.drawable.battery_12,
            R.drawable.battery_16,
            R.drawable.battery_25,
            R.drawable.battery_35,
            R.drawable.battery_45,
            R.drawable.battery_55,
            R.drawable.battery_65,
            R.drawable.battery_75,
            R.drawable.battery_85,
            R.drawable.battery_95
    };

    /**
     * Sorted ascending, as Arrays.binarySearch in populateViews requires. Each value is the lowest
     * level covered by the icon at the same index.
     */
    static final int[] levelThresholds = {0, 3, 8, 12, 16, 25, 35, 45, 55, 65, 75, 85, 95};

    static final int[] chargingIcons = {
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
            R.drawable.battery_charging_95
    };

    protected BatteryElement() {
    }

    /**
     * Four outcomes: the API 21 check chooses between the Api21 and Api15 variants, and
     * useRoundedDesign chooses rounded or plain within each.
     */
    public static BatteryElement create(final Context context, final boolean useRoundedDesign) {
        return Utils.isApi21OrNewer(context)
                ? useRoundedDesign
                        ? new BatteryElementRoundedCornersDesignApi21()
                        : new BatteryElementApi21()
                : useRoundedDesign
                        ? new BatteryElementRoundedCornersDesignApi15()
                        : new BatteryElementApi15();
    }

    @Override
    public int getColor(Context context) {
        return ContextCompat.getColor(context, R.color.battery);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.battery_title);
    }

    @Override
    public void populateViews(final Context context, final RemoteViews view, int appWidgetId) {
        final Battery.State batteryState = Battery.getState(context);
        // A level of -1 marks an unknown level and shows a question mark instead of a percentage.
        String text = "?";
        if (batteryState.level != -1) {
            text = String.valueOf(batteryState.level) + "%";
        }

        view.setTextViewText(R.id.battery_text, text);

        int binarySearchResult = Arrays.binarySearch(levelThresholds, batteryState.level);

        // No exact match: take the highest threshold below the level
        if (binarySearchResult < 0) {
            // binarySearch returns -(insertion point) - 1, so -result - 2 is the index just below
            // the insertion point. Level 50 gives -9 and index 7 (threshold 45). Level 100 gives
            // -14 and index 12 (95). Level -1 gives -1, and max clamps the resulting -1 to index
            // 0.
            binarySearchResult = Math.max(0, -binarySearchResult - 2);
        }

        final int iconResId = getLevelIconResId(batteryState, binarySearchResult);
        view.setImageViewResource(R.id.battery_icon, iconResId);

        PendingIntent clickIntent = WidgetDeepLinkBuilder.informerLink("battery", appWidgetId)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.battery_click_area, clickIntent);
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public RemoteViews createRemoteViews(Context context) {
        return new RemoteViews(context.getPackageName(), getLayoutResId());
    }

    @Override
    public int getIcon() {
        return R.drawable.battery_95;
    }

    @Override
    public String getId() {
        return "Battery";
    }

    protected int getLayoutResId() {
        return R.layout.battery_element;
    }

    /**
     * Receives an index already kept within 0..12 by populateViews, so either table can be read
     * directly. The charging flag picks the charging table.
     */
    protected int getLevelIconResId(Battery.State batteryState, int binarySearchResult) {
        if (batteryState.charging) {
            return chargingIcons[binarySearchResult];
        }
        return batteryIcons[binarySearchResult];
    }
}
