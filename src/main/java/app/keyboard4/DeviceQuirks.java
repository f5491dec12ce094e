/*
 * Computes two device flags once at class load: whether the OS is API level 34 or later, and
 * whether the manufacturer is one of three named brands.
 */
package app.keyboard4;

import android.os.Build;

import java.util.Locale;

import androidx.collection.ArraySet;

public abstract class DeviceQuirks {

    public static final boolean isAndroid14OrLater;
    public static final boolean isSpecialManufacturer;

    static {
        isAndroid14OrLater = Build.VERSION.SDK_INT >= 34;
        final ArraySet set = new ArraySet(3);
        for (String string : new String[] { "oneplus", "oppo", "realme" }) {
            set.add(string);
        }
        // Lower-cased with Locale.US so mixed-case manufacturer names still match and locale rules
        // cannot change the letters.
        isSpecialManufacturer = set.contains(Build.MANUFACTURER.toLowerCase(Locale.US));
    }
}
