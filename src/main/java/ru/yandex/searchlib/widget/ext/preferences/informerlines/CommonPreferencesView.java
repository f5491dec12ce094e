/*
 * Operations the presenter and the preference listeners use to drive the common preferences
 * screen. They cover showing, hiding and checking toggles, setting transparency and the region
 * summary, and opening the region chooser. CommonPreferencesScreen is the implementation shown.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import ru.yandex.searchlib.region.RegionUiProvider;

public interface CommonPreferencesView {
    void setRegionVisible(boolean visible);

    void setRegionSummary(boolean regionSet, String title);

    void setRegionUiProvider(RegionUiProvider regionUiProvider);

    void setTransparency(int transparency);

    void setSearchLineChecked(boolean checked);

    void setSearchLineVisible(boolean visible);

    void setPersonalCollectionsChecked(boolean checked);

    void setTrendVisible(boolean visible);

    void setPersonalCollectionsVisible(boolean visible);

    void openRegionChooser(boolean regionSet, String regionTitle);

    void setTrendChecked(boolean checked);

    void setWidgetSearchSettingsVisible(boolean visible);
}
