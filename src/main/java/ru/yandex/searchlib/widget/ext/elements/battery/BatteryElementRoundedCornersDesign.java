/*
 * Rounded-design base for the battery element. It swaps in the rounded layout and rounded icon
 * tables, and keeps the parent's level reading, threshold search and click handling.
 * getLayoutResId is final, so every rounded subclass uses the same layout, while getLevelIconResId
 * stays open to override.
 */
package ru.yandex.searchlib.widget.ext.elements.battery;

import ru.yandex.searchlib.widget.ext.Battery;
import ru.yandex.searchlib.widget.ext.R;

abstract class BatteryElementRoundedCornersDesign extends BatteryElement {
    /**
     * Parallel to levelThresholds in the parent: index i must hold the rounded icon for threshold
     * i, and the same holds for roundedChargingIcons.
     */
    protected static final int[] roundedBatteryIcons = {
            R.drawable.battery_rounded_0,
            R.drawable.battery_rounded_3,
            R.drawable.battery_rounded_8,
            R.drawable.battery_rounded_12,
            R.drawable.battery_rounded_16,
            R.drawable.battery_rounded_25,
            R.drawable.battery_rounded_35,
            R.drawable.battery_rounded_45,
            R.drawable.battery_rounded_55,
            R.drawable.battery_rounded_65,
            R.drawable.battery_rounded_75,
            R.drawable.battery_rounded_85,
            R.drawable.battery_rounded_95
    };
    static final int[] roundedChargingIcons = {
            R.drawable.battery_rounded_charging_0,
            R.drawable.battery_rounded_charging_3,
            R.drawable.battery_rounded_charging_8,
            R.drawable.battery_rounded_charging_12,
            R.drawable.battery_rounded_charging_16,
            R.drawable.battery_rounded_charging_25,
            R.drawable.battery_rounded_charging_35,
            R.drawable.battery_rounded_charging_45,
            R.drawable.battery_rounded_charging_55,
            R.drawable.battery_rounded_charging_65,
            R.drawable.battery_rounded_charging_75,
            R.drawable.battery_rounded_charging_85,
            R.drawable.battery_rounded_charging_95
    };

    @Override
    protected final int getLayoutResId() {
        return R.layout.battery_element_rounded;
    }

    /**
     * Same selection as the parent but from the rounded tables. The index comes from populateViews
     * and is already in range for these 13-entry arrays.
     */
    @Override
    protected int getLevelIconResId(final Battery.State batteryState,
                                    final int binarySearchResult) {
        if (batteryState.charging) {
            return roundedChargingIcons[binarySearchResult];
        }
        return roundedBatteryIcons[binarySearchResult];
    }

}
