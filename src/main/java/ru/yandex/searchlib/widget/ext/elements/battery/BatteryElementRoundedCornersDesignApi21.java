/*
 * Rounded-design battery element for API 21 and newer that always shows the non-charging rounded
 * icon, ignoring the charging flag.
 */
package ru.yandex.searchlib.widget.ext.elements.battery;

import android.annotation.TargetApi;
import android.os.Build;

import ru.yandex.searchlib.widget.ext.Battery;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BatteryElementRoundedCornersDesignApi21 extends BatteryElementRoundedCornersDesign {
    @Override
    protected final int getLevelIconResId(
            Battery.State batteryState, int binarySearchResult) {
        return roundedBatteryIcons[binarySearchResult];
    }
}
