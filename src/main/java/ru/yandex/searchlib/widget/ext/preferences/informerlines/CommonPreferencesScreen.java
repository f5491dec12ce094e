/*
 * A preference fragment for the common widget options: search line, a link to widget search
 * settings, trend, personal collections, transparency and region. onActivityCreated looks up each
 * preference by key and attaches listeners. Those listeners write new values into the delegate's
 * settings and mostly ask the preview to refresh. It then builds the presenter, wires itself in as
 * the view and pushes the stored values into the preferences. Choosing a region goes through an
 * external chooser activity, whose result comes back in onActivityResult. onDetach clears the
 * presenter's view and detaches the delegate. The host activity must be a
 * WidgetConfigurationActivity.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.SearchLibSeekBarPreference;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionUiProvider;
import ru.yandex.searchlib.widget.ext.R;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferencesProvider;
import ru.yandex.searchlib.widget.ext.preferences.search.WidgetSearchSettingsActivity;

public class CommonPreferencesScreen extends PreferenceFragmentCompat implements CommonPreferencesView {
    /**
     * Marks the region chooser result so onActivityResult can tell it apart from other requests.
     */
    private static final int REQUEST_CODE_REGION = 312;

    /**
     * Created in onActivityCreated. The listeners, onActivityResult and onDetach all dereference
     * it directly, so they depend on that method having run.
     */
    CommonPreferencesPresenter presenter;
    /**
     * When this is null the region summary is cleared and the chooser cannot be opened.
     */
    private RegionUiProvider regionUiProvider;

    /**
     * The preference fields stay null until onActivityCreated looks them up, so the view setters
     * must not be called before then.
     */
    private TwoStatePreference searchLineCheckBox;
    private Preference widgetSearchSettingsPreference;
    private TwoStatePreference trendCheckBox;
    private TwoStatePreference personalCollectionsCheckBox;
    private SearchLibSeekBarPreference transparencyPreference;
    private Preference regionPreference;

    @Override
    public final void setSearchLineChecked(final boolean checked) {
        searchLineCheckBox.setChecked(checked);
    }

    @Override
    public final void setSearchLineVisible(final boolean visible) {
        searchLineCheckBox.setVisible(visible);
    }

    @Override
    public final void setWidgetSearchSettingsVisible(final boolean visible) {
        widgetSearchSettingsPreference.setVisible(visible);
    }

    @Override
    public final void setTrendChecked(final boolean checked) {
        trendCheckBox.setChecked(checked);
    }

    @Override
    public final void setTrendVisible(final boolean visible) {
        trendCheckBox.setVisible(visible);
    }

    @Override
    public final void setPersonalCollectionsChecked(final boolean checked) {
        personalCollectionsCheckBox.setChecked(checked);
    }

    @Override
    public final void setPersonalCollectionsVisible(final boolean visible) {
        personalCollectionsCheckBox.setVisible(visible);
    }

    @Override
    public final void setTransparency(final int transparency) {
        transparencyPreference.setValue(transparency);
    }

    @Override
    public final void setRegionVisible(final boolean visible) {
        regionPreference.setVisible(visible);
    }

    @Override
    public final void setRegionUiProvider(final RegionUiProvider uiProvider) {
        // The provider is always stored, but the title changes only for a non-null provider. A
        // null provider leaves the old title in place.
        this.regionUiProvider = uiProvider;
        if (uiProvider != null) {
            regionPreference.setTitle(uiProvider.getTitle(getResources()));
        }
    }

    @Override
    public final void setRegionSummary(final boolean regionSet, final String title) {
        // A summary is built only when both a title and a UI provider exist; otherwise null clears
        // the summary.
        String summary = null;
        if (title != null && regionUiProvider != null) {
            summary = regionUiProvider.getSummary(getResources(), regionSet, title);
        }

        regionPreference.setSummary(summary);
    }

    @Override
    public final void openRegionChooser(final boolean regionSet, final String regionTitle) {
        // Without a UI provider there is nothing to build the chooser intent from. When it does
        // open, the result returns under REQUEST_CODE_REGION.
        if (regionUiProvider == null) {
            return;
        }
        final Intent regionIntent = regionUiProvider.createRegionIntent(requireActivity(), regionSet, regionTitle);
        startActivityForResult(regionIntent, REQUEST_CODE_REGION);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML is inflated here, not in the empty onCreatePreferences, and it must be in place
        // before onActivityCreated looks the preferences up by key.
        addPreferencesFromResource(R.xml.common_preferences);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // The screen consumes a region result only while a UI provider exists; a non-OK result is
        // then dropped without change. Every other case falls through to super.
        if (requestCode == REQUEST_CODE_REGION) {
            if (regionUiProvider != null) {
                if (resultCode == Activity.RESULT_OK) {
                    final boolean regionDeleted = regionUiProvider.isRegionDeleted(data);
                    final Region region = regionUiProvider.getRegion(data);
                    // An explicit delete flag and a missing region are treated the same way: the
                    // region is cleared.
                    final boolean delete = regionDeleted || region == null;
                    if (delete) {
                        presenter.setRegion(null);
                    } else {
                        presenter.setRegion(region);
                    }
                    final CommonPreferencesView regionView = presenter.view;
                    if (regionView != null && presenter.provider != null) {
                        // After a set, !delete is true, so the title comes from the UI path; that
                        // path returns null while regionUnset is still true from setup, and the
                        // summary is then cleared. After a delete, the non-UI path reads
                        // provider.getRegion().
                        regionView.setRegionSummary(!delete, presenter.getRegionTitle(presenter.provider, !delete));
                    }
                }

                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These keys must match common_preferences.xml, and the casts require the declared
        // preference types.
        searchLineCheckBox = (TwoStatePreference) findPreference("searchlibSearchLineCheckBox");
        searchLineCheckBox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference,
                                              final Object newValue) {

                final CommonPreferencesPresenter presenter = CommonPreferencesScreen.this.presenter;

                // Returning false for a null value makes the preference keep its old state.
                if (newValue == null) {
                    return false;
                }

                final boolean checked = (Boolean) newValue;

                // Both the widget search settings link and the trend toggle depend on
                // delegate.isSearchLineEnabled(), so their visibility is recomputed after the new
                // value is stored.
                if (presenter.delegate != null) {
                    presenter.delegate.getSettings().searchLine = checked;
                    presenter.delegate.getPreviewChangeListener().onPreviewUpdated();
                    if (presenter.view != null) {
                        presenter.updateWidgetSettingsVisibility(presenter.view);
                        CommonPreferencesPresenter.updateTrendVisibility(presenter.view,
                                presenter.delegate);
                    }
                }

                return true;
            }
        });
        widgetSearchSettingsPreference = findPreference("searchlibWidgetSearchSettings");
        // Clicking the link starts WidgetSearchSettingsActivity through the preference's own
        // intent.
        widgetSearchSettingsPreference.setIntent(new Intent(getContext(), WidgetSearchSettingsActivity.class));

        trendCheckBox = (TwoStatePreference) findPreference("searchlibTrendCheckBox");
        trendCheckBox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference,
                                              final Object newValue) {

                final CommonPreferencesPresenter presenter = CommonPreferencesScreen.this.presenter;

                if (newValue == null) {
                    return false;
                }

                final boolean checked = (Boolean) newValue;

                if (presenter.delegate != null) {
                    presenter.delegate.getSettings().trend = checked;
                    presenter.delegate.getPreviewChangeListener().onPreviewUpdated();
                }

                return true;
            }
        });
        personalCollectionsCheckBox =
                (TwoStatePreference) findPreference("searchlibPersonalCollectionsCheckBox");
        personalCollectionsCheckBox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                final CommonPreferencesPresenter presenter = CommonPreferencesScreen.this.presenter;

                if (newValue == null) {
                    return false;
                }

                final boolean checked = (Boolean) newValue;

                if (presenter.delegate != null) {
                    // Personal collections are only stored here; unlike the other toggles, no
                    // preview refresh is requested.
                    presenter.delegate.getSettings().personalCollections = checked;
                }

                return true;
            }
        });
        transparencyPreference =
                (SearchLibSeekBarPreference) findPreference("searchlibWidgetTransparencyPreference");
        transparencyPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                final CommonPreferencesPresenter presenter = CommonPreferencesScreen.this.presenter;

                if (newValue == null) {
                    return false;
                }

                // The seek bar delivers its value as an Integer, which is stored as the new
                // transparency and then refreshes the preview.
                final int transparency = (Integer) newValue;

                if (presenter.delegate != null) {
                    presenter.delegate.getSettings().transparency = transparency;
                    presenter.delegate.getPreviewChangeListener().onPreviewUpdated();
                }

                return true;
            }
        });

        regionPreference = findPreference("searchlibRegionSettings");
        regionPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                final CommonPreferencesPresenter presenter = CommonPreferencesScreen.this.presenter;

                // The chooser receives whether a region is saved plus the current UI title. The
                // click counts as handled even when the presenter is not wired.
                if (presenter.view != null && presenter.provider != null) {
                    final String regionTitle = presenter.getRegionTitle(presenter.provider, true);
                    presenter.view.openRegionChooser(
                            CommonPreferencesPresenter.isRegionSet(presenter.provider), regionTitle);
                }

                return true;
            }
        });

        // The listeners read the presenter field only when they fire, so creating it after
        // attaching them is enough for them to see this instance.
        presenter = new CommonPreferencesPresenter();
        final WidgetConfigurationActivity activity
                = (WidgetConfigurationActivity) requireActivity();
        final RegionPreferencesProvider regionProvider = new RegionPreferencesProvider(activity);
        final PreferenceScreenDelegate screenDelegate =
                new PreferenceScreenDelegate(activity, activity, activity);
        presenter.view = this;
        presenter.provider = regionProvider;
        presenter.delegate = screenDelegate;
        setRegionUiProvider(regionProvider.getRegionUiProvider());

        final CommonPreferencesView view = presenter.view;
        // The region row appears only when region support is available; otherwise its summary is
        // never filled.
        final boolean regionVisible = presenter.provider != null
                && RegionPreferencesProvider.isRegionAvailable();
        view.setRegionVisible(regionVisible);
        if (regionVisible) {
            final boolean regionSet = CommonPreferencesPresenter.isRegionSet(presenter.provider);
            // regionUnset is recorded once here and is then consulted by every UI title lookup.
            presenter.regionUnset = !regionSet;
            view.setRegionSummary(regionSet, presenter.getRegionTitle(presenter.provider, regionSet));
        }

        PreferenceScreenDelegate.checkAttached(presenter.delegate.settingsHost);
        // From here on, the stored trend, personal collections, transparency and search line
        // values are copied into the view before visibility is computed.
        presenter.view.setTrendChecked(presenter.delegate.getSettings().trend);

        presenter.view.setPersonalCollectionsVisible(
                SearchLibInternalCommon.getFeaturesConfig().isPersonalCollectionsEnabled());
        PreferenceScreenDelegate.checkAttached(presenter.delegate.settingsHost);
        presenter.view.setPersonalCollectionsChecked(presenter.delegate.getSettings().personalCollections);

        PreferenceScreenDelegate.checkAttached(presenter.delegate.settingsHost);
        presenter.view.setTransparency(presenter.delegate.getSettings().transparency);

        presenter.view.setSearchLineChecked(presenter.delegate.isSearchLineEnabled());
        PreferenceScreenDelegate.checkAttached(presenter.delegate.settingsHost);
        // Whether the search line is visible comes from searchLineHidden, separately from its
        // checked state.
        presenter.view.setSearchLineVisible(!presenter.delegate.getSettings().searchLineHidden);

        // Visibility is computed last, once every toggle holds its stored value.
        presenter.updateWidgetSettingsVisibility(this);
        CommonPreferencesPresenter.updateTrendVisibility(this, screenDelegate);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // With the view cleared, later callbacks that check presenter.view skip all UI work.
        if (presenter.view != null) {
            presenter.view = null;
        }

        if (presenter.delegate != null) {
            presenter.delegate.detach();
        }
    }

    /**
     * Supplies the title resource and a fresh fragment instance for this screen.
     */
    static class Factory implements PreferencesScreenFactory {

        @Override
        public int getTitleRes() {
            return R.string.common_preferences_title;
        }

        @Override
        public Fragment createFragment() {
            return new CommonPreferencesScreen();
        }
    }
}
