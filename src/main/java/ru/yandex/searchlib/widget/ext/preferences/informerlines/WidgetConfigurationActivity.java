/*
 * Configuration screen for an informer-lines widget, and the settings provider for its preference
 * pages. It builds its default settings from stored preferences and the element layout, shows the
 * two pages in a tabbed pager, and on commit writes rows, line count and flags back for the widget
 * id. Pages edit the shared InformerLinesPreviewSettings through getSettings and ask for a redraw
 * through refreshPreview. If no widget id can be read, the activity finishes with a cancelled
 * result.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.ext.R;
import ru.yandex.searchlib.widget.ext.WidgetElementsExpandingLayout;
import ru.yandex.searchlib.widget.ext.WidgetElementsLayout;
import ru.yandex.searchlib.widget.ext.WidgetLayoutSettingsImpl;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetSettingsImpl;
import ru.yandex.searchlib.widget.ext.WidgetUtils;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.BaseConfigurationActivity;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferences;

public class WidgetConfigurationActivity extends BaseConfigurationActivity<InformerLinesPreviewSettings>
        implements InformerLinesPreviewSettingsProvider {

    /**
     * Page order here fixes both the tab order and the pager positions: informer lines first,
     * common settings second.
     */
    private final List<PreferencesScreenFactory> screenFactories = Arrays.asList(
            new InformerLinesPreferencesScreen.Factory(),
            new CommonPreferencesScreen.Factory()
    );

    @Override
    public InformerLinesPreviewSettings getSettings() {
        return getPreviewSettings();
    }

    @Override
    public void refreshPreview() {
        reloadSettings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.widget_configuration_activity;
    }

    @Override
    public int getPreviewMode() {
        final InformerLinesPreviewSettings settings = getSettings();
        //noinspection UnnecessaryLocalVariable
        final int previewMode = settings.getVisibleCount();
        return previewMode;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Changes are measured against the settings' starting values. Once the region differs from
        // the one loaded, the renderer is rebuilt on every resume, not only on the first one.
        final List<String> changedKeys = getPreviewSettings().getChangedPrefs().changedKeys;
        if (changedKeys.contains("REGION")) {
            initPreviewRenderer();
        }

        onItemsChanged();
    }

    @Override
    public void loadFromIntent(final Intent intent) {
        super.loadFromIntent(intent);
        widgetStat.reportScreenOpened(getApplicationContext(), "settings", appWidgetId);

        // The pager's adapter must be set before setupWithViewPager, so the tabs are created from
        // its page titles.
        final PreferencesViewPagerAdapter adapter =
                new PreferencesViewPagerAdapter(getSupportFragmentManager(), getResources(), screenFactories);
        final PreferencesViewPager viewPager =
                (PreferencesViewPager) ViewUtils.findActivityView(this, R.id.preferences_pager);
        final TabLayout tabLayout = (TabLayout) ViewUtils.findActivityView(this, R.id.preferences_tabs);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // The selected position is read once, before the custom views are attached, and only that
        // tab's view is marked as selected.
        final int currentPage = tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                final TextView tabView = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.preferences_tab, tabLayout, false);
                tabView.setText(adapter.getPageTitle(i));
                tabView.setTextColor(tabLayout.getTabTextColors());
                tabView.setSelected(i == currentPage);
                tab.setCustomView(tabView);
            }
        }
    }

    @Override
    public boolean readWidgetIdFromIntent(final Intent intent) {
        // The activity is cancelled only when the superclass cannot read an id and none is already
        // held. In that case the result carries INVALID_APPWIDGET_ID and the activity finishes.
        if (!super.readWidgetIdFromIntent(intent) && appWidgetId == 0) {
            setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
            finish();
            return false;
        }
        // Success is reported immediately, so leaving the screen after this point keeps the widget
        // even without a commit.
        setResult(RESULT_OK);
        return true;
    }

    @Override
    public void commitPendingChanges() {
        final InformerLinesPreviewSettings settings = getSettings();
        // Rows beyond the widget's height range are not saved. For example, 5 rows with a height
        // range of 3 saves rows 0, 1 and 2.
        final int lines = Math.min(settings.getItems().size(), WidgetUtils.getHeightRange(infoProvider));
        for (int line = 0; line < lines; line++) {
            final List<String> enabledElements = settings.getLines(this, line);
            // TimeBig сохраняется как Time
            Collections.replaceAll(enabledElements, "TimeBig", "Time");
            WidgetPreferences.saveEnabledElements(this, enabledElements, line, appWidgetId);
        }
        int ilCount = settings.getVisibleCount();
        final int informerLines = infoProvider.getInformerLinesCount();
        // The stored count adds the provider's informer line count to the visible rows. For
        // example, 2 visible rows plus 1 informer line stores 3.
        WidgetPreferences.saveLinesCount(this, appWidgetId, ilCount + informerLines);

        WidgetPreferences.saveTransparency(this, appWidgetId, settings.transparency);
        WidgetPreferences.saveTrendEnabled(this, appWidgetId, settings.trend);
        WidgetPreferences.savePersonalCollectionsEnabled(this, appWidgetId, settings.personalCollections);
        WidgetPreferences.saveSearchLineEnabled(this, appWidgetId, settings.searchLine);
    }

    @Override
    protected InformerLinesPreviewSettings createDefaultSettings() {
        final WidgetLayoutSettingsImpl settings =
                new WidgetLayoutSettingsImpl(new WidgetSettingsImpl(appWidgetId), infoProvider);
        final boolean isProviderEnabled = WidgetUtils.isProviderEnabled(infoProvider, SearchLibInternalCommon.getWidgetFeaturesConfig());

        final WidgetElementsLayout elementsLayout =
                new WidgetElementsExpandingLayout(this, settings, elementProvider, Integer.MAX_VALUE, isProviderEnabled);

        final int transparency = WidgetPreferences.getTransparency(this, appWidgetId);
        final int linesCount = WidgetPreferences.getVisibleLinesCount(this, appWidgetId);
        final boolean isTrendEnabled = WidgetPreferences.isTrendEnabled(this, appWidgetId);
        final boolean isPersonalCollectionsEnabled = WidgetPreferences.isPersonalCollectionsEnabled(this, appWidgetId);
        final boolean isSearchLineEnabled = WidgetPreferences.isSearchLineEnabled(this, appWidgetId);
        // Passed in the constructor slot named showBatteryWatcher, so it sets showTitles and its
        // inverse sets searchLineHidden.
        final boolean isSearchLineEnabledByDefault = WidgetPreferences.isSearchLineEnabledByDefault(this, appWidgetId);

        final Region region = RegionPreferences.getRegion(this);

        final List<List<String>> lsLines = elementsLayout.getElementIds();
        final List<List<WidgetElement>> lines = new ArrayList<List<WidgetElement>>(lsLines.size());
        for (final List<String> row : lsLines) {
            final List<WidgetElement> wRow = new ArrayList<WidgetElement>(row.size());
            for (final String elementId : row) {
                final WidgetElement widgetElement = elementProvider.getElement(elementId);
                // Ids the element provider cannot resolve are dropped.
                if (widgetElement != null) {
                    wRow.add(widgetElement);
                }
            }
            // Rows left empty are dropped entirely, so row indexes can shift. For example, [[A,
            // X], [Y]] with X and Y unresolved becomes [[A]].
            if (wRow.size() > 0) {
                lines.add(wRow);
            }
        }

        return new InformerLinesPreviewSettings(lines, linesCount, transparency, isTrendEnabled,
                isPersonalCollectionsEnabled, isSearchLineEnabled, isSearchLineEnabledByDefault,
                region, appWidgetId);
    }
}
