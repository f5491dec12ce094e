/*
 * Carries two flags, suggests enabled and history enabled, between screens as a Parcelable under
 * the key "search_settings". Each flag is written as an int, 1 or 0, suggests first and history
 * second, and the Parcel constructor reads them back in the same order. fromIntent falls back to
 * both flags true when the extra is absent.
 */
package ru.yandex.searchlib.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ru.yandex.searchlib.preferences.search.SearchSettingsProvider;

public class SearchSettings implements Parcelable {
    public static final Creator<SearchSettings> CREATOR = new Creator<SearchSettings>() {
        @Override
        public final SearchSettings createFromParcel(Parcel source) {
            return new SearchSettings(source);
        }

        @Override
        public final SearchSettings[] newArray(int size) {
            return new SearchSettings[size];
        }
    };
    private final boolean historyEnabled;
    private final boolean suggestsEnabled;

    protected SearchSettings(Parcel in) {
        boolean enabled = true;
        // The read order must match writeToParcel: suggests first, then history. Any nonzero int
        // counts as true.
        this.suggestsEnabled = in.readInt() != 0;
        if (in.readInt() == 0) {
            enabled = false;
        }
        this.historyEnabled = enabled;
    }

    /**
     * From the stored search settings of a screen (the widget's): its save-history switch, and
     * whether applications are searched.
     */
    public SearchSettings(SearchSettingsProvider preferences, boolean appsEnabled) {
        this(preferences.isSaveSearchHistoryEnabled(), appsEnabled);
    }

    public SearchSettings(boolean suggestsEnabled, boolean historyEnabled) {
        this.suggestsEnabled = suggestsEnabled;
        this.historyEnabled = historyEnabled;
    }

    public static SearchSettings fromIntent(Intent intent) {
        // getParcelableExtra returns null when the extra is missing, which withDefaults replaces.
        return withDefaults((SearchSettings) intent.getParcelableExtra("search_settings"));
    }

    private static SearchSettings withDefaults(SearchSettings searchSettings) {
        if (searchSettings == null) {
            // With no stored settings, both suggests and history are enabled.
            searchSettings = new SearchSettings(true, true);
        }
        return searchSettings;
    }

    public boolean getSuggestsEnabled() {
        return this.suggestsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** getHistoryEnabled, by the name the suggest provider asks it. */
    public boolean isSearchHistoryEnabled() {
        return getHistoryEnabled();
    }

    public boolean getHistoryEnabled() {
        return this.historyEnabled;
    }

    public void saveToBundle(Bundle outState) {
        // This uses the same key fromIntent reads.
        outState.putParcelable("search_settings", this);
    }

    /** saveToBundle, by the name the widget's deep links use. */
    public void putToBundle(Bundle outState) {
        saveToBundle(outState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int suggestsValue;
        int historyValue = 1;
        if (this.suggestsEnabled) {
            suggestsValue = 1;
        } else {
            suggestsValue = 0;
        }
        // Suggests is written before history to match the Parcel constructor. Swapping the order
        // would swap the two flags on read.
        dest.writeInt(suggestsValue);
        if (!this.historyEnabled) {
            historyValue = 0;
        }
        dest.writeInt(historyValue);
    }
}
