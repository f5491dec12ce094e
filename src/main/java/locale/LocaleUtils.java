package locale;

import android.content.res.Resources;

import java.util.Locale;

/** Locale helpers: the device's locale (De.DeviceLocaleProvider supplies it). */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /** The first locale of the system configuration (the device's, not the app's own). */
    public static Locale getDeviceLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
