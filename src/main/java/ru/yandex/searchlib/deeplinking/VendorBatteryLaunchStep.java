/*
 * A launch step that resolves to the package of a vendor-specific activity. resolveIntent
 * lower-cases the device manufacturer and looks it up in a table of package and activity pairs. It
 * then tries an explicit intent for each pair in order and returns the first package that
 * findHandlerPackage reports. The empty intent given to the parent constructor is never consulted
 * by resolveIntent.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.collection.ArrayMap;

import java.util.Locale;
import java.util.Map;

class VendorBatteryLaunchStep extends LaunchStrategies.IntentHandlerStep {

    /**
     * Each inner array is {package, activity class name}; the entries are tried in array order.
     */
    private static final String[][] batteryActivities = new String[][]{
            {
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.power.ui.HwPowerManagerActivity",
            },
    };

    private static final Map<String, String[][]> activitiesByVendor = new ArrayMap<>();

    static {
        // Keys must be lower case, since the lookup lower-cases Build.MANUFACTURER before
        // matching.
        activitiesByVendor.put("huawei", batteryActivities);
    }

    public VendorBatteryLaunchStep() {
        super(new Intent());
    }

    @Override
    public String resolveIntent(final Context context,
                                final Intent dummy) {
        // Locale.ROOT keeps the lower-casing independent of the device language.
        final String vendor = android.os.Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        final String[][] activities = activitiesByVendor.get(vendor);
        // A manufacturer without an entry resolves to null, meaning this step finds no package.
        if (activities == null) {
            return null;
        }

        for (String[] componentActivity : activities) {
            final String component = componentActivity[0];
            final String activity = componentActivity[1];

            final ComponentName componentName = new ComponentName(component, activity);
            final Intent testIntent = new Intent()
                    .setComponent(componentName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // findHandlerPackage is inherited; a null result moves the loop on to the next pair.
            final String packageName = findHandlerPackage(context, testIntent, null);
            if (packageName != null) {
                return packageName;
            }
        }

        return null;
    }
}
