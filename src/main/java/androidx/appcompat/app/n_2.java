package androidx.appcompat.app;

import android.os.LocaleList;

/** appcompat's API 24 locale-list call under its shrunk name. */
public final class n_2 {
    private n_2() {
    }

    /** The locale list of comma-separated language tags. */
    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
