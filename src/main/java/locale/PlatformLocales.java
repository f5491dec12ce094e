package locale;

import android.os.LocaleList;

/** The platform's locale list behind {@link AppLocales}. */
public final class PlatformLocales {
    public final LocaleList localeList;

    public PlatformLocales(LocaleList localeList) {
        this.localeList = localeList;
    }
}
