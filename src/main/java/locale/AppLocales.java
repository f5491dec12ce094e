package locale;

import android.os.LocaleList;

/** An app's locales (the compat locale list): {@link #EMPTY} when none is set. */
public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(new PlatformLocales(LocaleList.getEmptyLocaleList()));

    public final PlatformLocales impl;

    public AppLocales(PlatformLocales impl) {
        this.impl = impl;
    }
}
