/*
 * Holds the decisions behind the common widget preferences screen. The screen creates the
 * presenter and then fills in view, provider and delegate, so every instance method must cope with
 * them still being null. Widget settings are read through the delegate and region data through the
 * provider, and the results go to the view as visibility flags and summary titles. The regionUnset
 * flag is set once by the screen during setup and then steers getRegionTitle. The static helpers
 * take their dependencies as arguments instead of reading the fields.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.search.ConfigurableSearchUi;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferences;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferencesProvider;

class CommonPreferencesPresenter {
    /**
     * True when no region was saved when the screen was set up; while it is set, UI title lookups
     * return null.
     */
    boolean regionUnset;
    CommonPreferencesView view;
    RegionPreferencesProvider provider;
    PreferenceScreenDelegate delegate;

    /**
     * All three checks must pass: at least one visible line, trend enabled in the config, and the
     * search line enabled. For example, a visible count of 0 hides the trend toggle whatever the
     * other two say.
     */
    static void updateTrendVisibility(final CommonPreferencesView view,
                                      final PreferenceScreenDelegate delegate) {
        final boolean hasVisibleLines = delegate.getSettings().getVisibleCount() > 0;
        final boolean searchLineEnabled = delegate.isSearchLineEnabled();
        view.setTrendVisible(hasVisibleLines
                && SearchLibInternalCommon.getTrendConfig().isEnabled()
                && searchLineEnabled);
    }

    static boolean isRegionSet(final RegionPreferencesProvider provider) {
        return !RegionPreferences.isRegionMissing(provider.appContext);
    }

    /**
     * With ui true the title comes from the informers region provider, unless regionUnset
     * short-circuits it to null. With ui false it comes from provider.getRegion(). A null region
     * gives a null title on either path.
     */
    final String getRegionTitle(final RegionPreferencesProvider provider, final boolean ui) {
        final Region region;
        if (ui) {
            if (regionUnset) {
                return null;
            }
            region = provider.informersRegionProvider.getRegion();
        } else {
            region = provider.getRegion();
        }
        if (region == null) {
            return null;
        }
        return region.getTitle();
    }

    /**
     * Does nothing until the screen has wired both delegate and provider. Otherwise it updates the
     * in-memory settings first and then persists the region, and null is passed through to both.
     */
    final void setRegion(final Region region) {
        if (delegate == null || provider == null) {
            return;
        }
        delegate.getSettings().region = region;
        RegionPreferences.saveRegion(provider.appContext, region);
    }

    /**
     * The link shows only when the search UI is configurable. Once a delegate exists, the search
     * line must also be enabled; without a delegate, the search UI check alone decides.
     */
    final void updateWidgetSettingsVisibility(final CommonPreferencesView view) {
        boolean visible = SearchLibInternalCommon.getSearchUi() instanceof ConfigurableSearchUi;
        if (delegate != null) {
            visible &= delegate.isSearchLineEnabled();
        }
        view.setWidgetSearchSettingsVisible(visible);
    }
}
