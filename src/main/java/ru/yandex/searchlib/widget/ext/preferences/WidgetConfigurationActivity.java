/*
 * Configuration screen for a home-screen app widget. It reads the widget id from the launching
 * intent and builds the widget's informer items, with its saved ones first. It shows a preview
 * rendered from RemoteViews above a tabbed preference pager. Editable state lives in one
 * WidgetData object, exposed through getWidgetData, and refreshPreview redraws the preview from
 * it. onPause writes the informer ids and column count back to WidgetSettingsStorage and asks
 * WidgetService to update the widget. handleIntent runs from both onCreate and onNewIntent, and
 * finishes with RESULT_CANCELED when no widget id is present.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.SearchLibSettings;
import ru.yandex.searchlib.informers.Informer2;
import ru.yandex.searchlib.informers.InformerFactory;
import ru.yandex.searchlib.stat.Logger;
import ru.yandex.searchlib.stat.Statistics;
import ru.yandex.searchlib.utils.BitmapUtils;
import ru.yandex.searchlib.utils.ViewUtils;
import ru.yandex.searchlib.widget.ext.AppWidgetIdSource;
import ru.yandex.searchlib.widget.ext.InformerRegistry;
import ru.yandex.searchlib.widget.ext.R;
import ru.yandex.searchlib.widget.ext.WidgetIdSource;
import ru.yandex.searchlib.widget.ext.WidgetInformerMap;
import ru.yandex.searchlib.widget.ext.WidgetPreviewPresenter;
import ru.yandex.searchlib.widget.ext.WidgetRemoteViewsFactory;
import ru.yandex.searchlib.widget.ext.WidgetService;
import ru.yandex.searchlib.widget.ext.WidgetSettingsStorage;
import ru.yandex.searchlib.widget.ext.informers.WidgetInformerItem;

public class WidgetConfigurationActivity extends AppCompatActivity implements PreferencesHost,
        WidgetDataProvider {

    static final String TAG = WidgetConfigurationActivity.class.getSimpleName();
    /**
     * Stays INVALID_APPWIDGET_ID until handleIntent reads a real id; it is the key under which
     * saveSettings stores the configuration.
     */
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Despite its name this holds the SearchLib logger, used for the statistics event and for
     * preview capture errors.
     */
    private Logger settings;
    /**
     * Tab order is fixed here, primary first and secondary second, and the pager adapter and tab
     * titles follow it.
     */
    private final List<PreferencesTab> tabs = Arrays.<PreferencesTab>asList(new PrimaryPreferences.Tab(),
            new SecondaryPreferences.Tab());
    /**
     * Created only on the valid-id path of handleIntent.
     */
    private WidgetData widgetData;
    private WidgetRemoteViewsFactory presenter;
    /**
     * preview receives the inflated RemoteViews, while previewContainer is the view whose own
     * snapshot becomes its background in updatePreview.
     */
    private ViewGroup preview;
    private ViewGroup previewContainer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = SearchLibSettings.getLogger();
        setContentView(R.layout.searchlib_widget_configuration_activity);

        ViewUtils.setupActivity(this);
        setupToolbar();
        handleIntent(getIntent());
    }

    private void handleIntent(final Intent intent) {
        // The "settings" event is reported for every handled intent, including those without a
        // widget id.
        final Statistics statistics = new Statistics(settings);
        statistics.reportEvent("settings");

        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // With no id the host gets RESULT_CANCELED and the screen closes at once, so nothing
            // below runs.
            setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID));
            finish();
        } else {
            // RESULT_OK is set before any setup, so leaving through back or the toolbar still
            // confirms the widget to the host.
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
            previewContainer = ViewUtils.findViewById(this, R.id.widget_preview_container);
            preview = ViewUtils.findViewById(this, R.id.widget_preview);


            final WidgetIdSource widgetIdSource = new AppWidgetIdSource(widgetId);
            final Map<String, Informer2> informers = SearchLibSettings.getInformers();
            final InformerFactory informerFactory = new InformerFactory(this, informers);
            final InformerRegistry informerRegistry =
                    new InformerRegistry(informerFactory, informers.values());

            final List<WidgetInformerItem> widgetInformers =
                    buildWidgetInformers(widgetIdSource, informerRegistry);

            // The initial selected count and column count come from the saved configuration for
            // this widget id.
            final List<String> selectedIds = widgetIdSource.getInformerIds(this);
            final int selectedInformersCount = selectedIds.size();
            final int columnsCount = widgetIdSource.getColumnsCount(this);
            widgetData = new WidgetData(widgetInformers, selectedInformersCount, columnsCount);
            presenter = new WidgetPreviewPresenter(widgetData, informerRegistry);

            // The container is re-snapshotted on each global layout pass, so its background
            // follows size and content changes.
            ViewUtils.addOnGlobalLayoutListener(previewContainer, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    updatePreview();
                }
            });
            // First render happens immediately; later changes arrive through refreshPreview.
            refreshPreview();

            setupTabs();

            final NestedScrollView nestedScrollView =
                    ViewUtils.findViewById(this, R.id.configuration_activity_container);
            // fillViewport stretches the content to the scroll view's height when the content is
            // shorter.
            nestedScrollView.setFillViewport(true);
        }
    }

    private void setupTabs() {
        final PreferencesViewPagerAdapter preferencesViewPagerAdapter = new PreferencesViewPagerAdapter(
                getSupportFragmentManager(), getResources(), tabs);

        final PreferencesViewPager preferencesViewPager =
                ViewUtils.findViewById(this, R.id.preferences_pager);
        final TabLayout tabLayout = ViewUtils.findViewById(this, R.id.preferences_tabs);

        // The adapter must be set before setupWithViewPager, which creates one tab per adapter
        // page.
        preferencesViewPager.setAdapter(preferencesViewPagerAdapter);
        tabLayout.setupWithViewPager(preferencesViewPager);

        // The selected position is read once, after the tabs exist, so only that tab's custom view
        // starts selected.
        final int selectedTabPosition = tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // A custom view replaces the default tab label, so the title, the tab text colours
                // and the selected state are copied onto it by hand.
                final TextView tabView = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.searchlib_widget_preferences_tab_view, tabLayout, false);
                tabView.setText(preferencesViewPagerAdapter.getPageTitle(i));
                tabView.setTextColor(tabLayout.getTabTextColors());
                tabView.setSelected(i == selectedTabPosition);
                tab.setCustomView(tabView);
            }
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void setupToolbar() {
        final Toolbar toolbar = ViewUtils.findViewById(this, ru.yandex.searchlib.common.R.id.toolbar);
        setSupportActionBar(toolbar);
        b().a(true);
        // Navigation just finishes; the result set in handleIntent is what the host receives.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
    }

    /*package*/ void updatePreview() {
        // Draws previewContainer into a bitmap and sets it as that container's background. On
        // BitmapException the error is logged and the existing background stays.
        Bitmap previewBitmap;

        try {
            previewBitmap = BitmapUtils.createBitmap(previewContainer);
        } catch (final BitmapUtils.BitmapException e) {
            settings.logError(e.getMessage(), e);
            previewBitmap = null;
        }

        if (previewBitmap != null) {
            final Resources resources = getResources();
            final BitmapDrawable previewDrawable = new BitmapDrawable(resources, previewBitmap);
            ViewUtils.setBackground(previewContainer, previewDrawable);
        }
    }

    /*package*/ void saveSettings() {
        // Persists what widgetData currently holds under this widget's id; onPause calls it on
        // every pause, not only when the screen closes.
        final List<String> informerIds = widgetData.getInformerIds(this);
        final int columnsCount = widgetData.getColumnsCount(this);

        WidgetSettingsStorage.saveInformerIds(this, informerIds, widgetId);
        WidgetSettingsStorage.saveColumnsCount(this, widgetId, columnsCount);
    }

    /*package*/ void renderPreview(final ViewGroup container, final int widgetId) {
        // Each call rebuilds the preview from scratch using the shared presenter.
        applyRemoteViews(container, widgetId, presenter);
    }

    @Override
    protected void onPause() {
        saveSettings();

        // A widget update is requested only when at least one informer is enabled; an empty list
        // skips WidgetService.
        final ArrayList<String> enabledInformers = widgetData.getEnabledInformers();
        if (!enabledInformers.isEmpty()) {
            WidgetService.requestUpdate(getApplicationContext(), widgetId, enabledInformers);
        }
        super.onPause();
    }

    private List<WidgetInformerItem> buildWidgetInformers(final WidgetIdSource widgetIdSource,
                                                          final WidgetInformerMap widgetInformerMap) {

        final Map<String, WidgetInformerItem> all =
                widgetInformerMap.getInformerItems();
        final List<WidgetInformerItem> result =
                new ArrayList<>(all.size());

        // Informers already chosen for the widget come first, in their saved order
        for (final String informerId : widgetIdSource.getInformerIds(this)) {
            final WidgetInformerItem item = all.get(informerId);
            if (item != null) {
                result.add(item);
                all.remove(informerId);
            }
        }

        result.addAll(all.values());
        return result;
    }

    private void applyRemoteViews(final ViewGroup container,
                                  final int widgetId, final WidgetRemoteViewsFactory presenter) {

        // The factory builds fresh RemoteViews for this widget id on each call.
        final RemoteViews rv = presenter.createRemoteViews(this, widgetId);
        // removeAllViewsInLayout drops the old preview without requesting a layout; the addView
        // below triggers one.
        container.removeAllViewsInLayout();
        // apply inflates the RemoteViews with the application context and returns its root, which
        // is assumed to be a ViewGroup.
        final ViewGroup wrapper = (ViewGroup) rv.apply(getApplicationContext(), container);
        // The inflated root fills the container and is centred within it.
        container.addView(wrapper, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
        ));
    }

    @Override
    public void refreshPreview() {
        renderPreview(preview, widgetId);
    }

    @Override
    public WidgetData getWidgetData() {
        return widgetData;
    }
}
