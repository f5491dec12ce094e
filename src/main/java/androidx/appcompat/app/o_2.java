package androidx.appcompat.app;

import android.app.LocaleManager;
import android.os.LocaleList;

/** appcompat's API 33 locale-manager calls under their shrunk name. */
public final class o_2 {
    private o_2() {
    }

    /** The application's locales that the locale manager holds. */
    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    /** Hands the application's locales to the locale manager. */
    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
