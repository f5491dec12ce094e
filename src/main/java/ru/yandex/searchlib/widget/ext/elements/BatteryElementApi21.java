/*
 * Battery element for platforms with API 21 support. It picks the icon only from the discharging
 * set, whatever the charging flag says.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.annotation.TargetApi;
import android.os.Build;

import ru.yandex.searchlib.widget.ext.Battery;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BatteryElementApi21 extends BatteryElement {

    @Override
    protected final int getIconForLevel(final Battery.State state) {
        final int index = levelIndex(state.level);
        // Charging is never consulted, so a charging battery at 50 still shows battery_level_45.
        return iconsDischarging[index];
    }
}
