/*
 * Runs a widget configuration screen that shows a live preview of the home-screen widget over the
 * device wallpaper. onCreate reads the widget id, sets up stats and the info provider, and
 * inflates the subclass layout into an expandable container. loadFromIntent then builds a renderer
 * and draws the first preview. Settings are created lazily by the subclass and cached in one
 * field, and clearing that field forces createDefaultSettings to run again on the next read. On
 * pause, pending edits are committed; if any preference key changed, the widget is told, listeners
 * are notified and the renderer is rebuilt.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.SplashInformersData;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.WidgetStat;
import ru.yandex.searchlib.util.ToolbarHelper;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.util.WallpaperUtils;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.FilteredWidgetTrendSettings;
import ru.yandex.searchlib.widget.ext.R;
import ru.yandex.searchlib.widget.ext.WidgetElementProvider;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.WidgetElementsExpandingLayout;
import ru.yandex.searchlib.widget.ext.WidgetLayoutSettings;
import ru.yandex.searchlib.widget.ext.WidgetLayoutSettingsImpl;
import ru.yandex.searchlib.widget.ext.WidgetRenderer;
import ru.yandex.searchlib.widget.ext.WidgetRendererFactory;
import ru.yandex.searchlib.widget.ext.WidgetRendererFull;
import ru.yandex.searchlib.widget.ext.WidgetUtils;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;

/**
 * Subclasses supply the content layout, the preview mode, the settings object and the step that
 * flushes unsaved edits; T is the settings type shared by the preview and the renderer.
 */
public abstract class BaseConfigurationActivity<T extends WidgetPreviewSettings<?>> extends AppCompatActivity
        implements WidgetPreviewChangeListener, WidgetPreviewSettingsChangeObserver {

    /**
     * Holds INVALID_APPWIDGET_ID until readWidgetIdFromIntent runs; every render call and the
     * prefs-changed notification pass this value on.
     */
    protected int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    protected MetricaLogger metricaLogger;

    protected WidgetStat widgetStat;
    /**
     * Replaced by every initPreviewRenderer call, together with renderer.
     */
    protected WidgetElementProvider elementProvider;

    protected WidgetRenderer renderer;
    protected WidgetInfoProvider infoProvider;
    /**
     * Null until the first read through getPreviewSettings; it is reset to null to discard the
     * cached settings.
     */
    private T settings;
    /**
     * Being a set, a listener added twice is registered and notified once; removing an
     * unregistered listener does nothing.
     */
    private final Set<WidgetPreviewSettingsChangeListener> settingsChangeListeners = new HashSet<>();
    private ViewGroup wallpaperContainer;
    private ViewGroup previewContainer;

    protected abstract int getLayoutResId();

    protected abstract int getPreviewMode();

    protected abstract T createDefaultSettings();

    protected abstract void commitPendingChanges();

    /**
     * Built fresh on each call from the current settings and info provider, so it follows settings
     * that were reset in the meantime.
     */
    protected WidgetLayoutSettings createLayoutSettings() {
        return new WidgetLayoutSettingsImpl(getSettings(), infoProvider);
    }

    public T getSettings() {
        return getPreviewSettings();
    }

    /** The settings themselves (subclasses that narrow getSettings() read them here). */
    protected final T getPreviewSettings() {
        // The first read after settings was cleared calls createDefaultSettings again, so each
        // reset yields a new instance.
        if (settings == null) {
            settings = createDefaultSettings();
        }
        return settings;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The base readWidgetIdFromIntent returns true in every case, so setup stops early only if
        // a subclass override returns false.
        if (!readWidgetIdFromIntent(intent)) {
            return;
        }

        infoProvider = WidgetUtils.getCachedProvider(this, appWidgetId);
        metricaLogger = SearchLibInternalCommon.getMetricaLogger();
        widgetStat = new WidgetStat(metricaLogger, SearchLibInternalCommon.getWidgetFeaturesConfig());

        setContentView(R.layout.c);

        final ExpandableViewContainer container = ViewUtils.findView(this, R.id.i);
        // The subclass layout is attached inside the expandable container, whose expand button
        // clicks are reported below.
        LayoutInflater.from(this).inflate(getLayoutResId(), container, true);
        container.setExpandButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                widgetStat.reportExpandButtonClicked();
            }
        });

        // The expand button's visibility is only meaningful after layout, so the shown event is
        // checked on a global-layout callback rather than right away.
        ViewUtils.callOnceOnGlobalLayout(container, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (container.expandButton.getVisibility() == View.VISIBLE) {
                    widgetStat.reportExpandButtonShown();
                }
            }
        });

        ViewUtils.lockPortrait(this);

        ToolbarHelper.setupToolbar(this, true);

        wallpaperContainer = ViewUtils.findView(this, R.id.T);
        previewContainer = ViewUtils.findView(this, R.id.S);

        final NestedScrollView scrollView = ViewUtils.findView(this, R.id.f);
        // Lets the scroll content stretch to the viewport height when it is shorter than the
        // screen.
        scrollView.setFillViewport(true);

        loadFromIntent(intent);
    }

    @Override
    protected final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        if (!readWidgetIdFromIntent(intent)) {
            return;
        }

        infoProvider = WidgetUtils.getCachedProvider(this, appWidgetId);

        // This must happen before loadFromIntent; otherwise the renderer would be built from the
        // previous widget's settings.
        settings = null;

        loadFromIntent(intent);
    }

    @Override
    protected void onPause() {
        // Subclass edits are flushed first so that getChangedPrefs includes them.
        commitPendingChanges();

        final WidgetPreviewSettings.ChangedPrefs changedPrefs = getSettings().getChangedPrefs();
        final ArrayList<String> keys = changedPrefs.changedKeys;
        // With no changed keys, the widget is not notified and nothing is reloaded.
        if (!keys.isEmpty()) {
            WidgetActionStarterHelper.notifyPrefsChanged(getApplicationContext(),
                    appWidgetId, keys, changedPrefs.extras);
            // Runs after the widget has been notified, so the recreated settings and rebuilt
            // renderer follow the stored preferences.
            reloadSettings();
        }
        super.onPause();
    }

    /**
     * Builds the renderer, then renders through onItemsChanged, which also refreshes the wallpaper
     * background.
     */
    public void loadFromIntent(final Intent intent) {
        initPreviewRenderer();

        onItemsChanged();
    }

    public boolean readWidgetIdFromIntent(Intent intent) {
        // Falls back to INVALID_APPWIDGET_ID when the intent carries no widget id extra.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        return true;
    }

    /**
     * The cache is cleared before listeners run, so a listener calling getSettings receives the
     * new instance; the renderer is rebuilt only after all listeners have returned.
     */
    public void reloadSettings() {
        settings = null;
        for (WidgetPreviewSettingsChangeListener listener : settingsChangeListeners) {
            listener.onSettingsChanged();
        }

        initPreviewRenderer();
    }

    /**
     * Picks one of two renderers. With no previewed elements, it uses a plain renderer with empty
     * search-line settings and no trends. Otherwise it builds a full renderer from the current
     * settings, the expanding element layout and trend settings sized by the element count.
     */
    protected void initPreviewRenderer() {
        final Collection<InformersProvider> informersProviders = SearchLibInternalCommon.getInformersProviders();
        final SplashInformersData splashInformersData = new WidgetPreviewInformersData(this, informersProviders);
        final WidgetFeaturesConfig widgetFeaturesConfig = SearchLibInternalCommon.getWidgetFeaturesConfig();
        final boolean isProviderEnabled = WidgetUtils.isProviderEnabled(infoProvider, widgetFeaturesConfig);

        elementProvider = new WidgetElementProviderImpl(this,
                splashInformersData.getInformers(), informersProviders, isProviderEnabled);
        final WidgetElementsExpandingLayout elementsLayout = new WidgetElementsExpandingLayout(this,
                createLayoutSettings(), elementProvider, getPreviewMode(), isProviderEnabled);
        // For example, a layout holding 3 elements gives a count of 3, so the full renderer is
        // used with trend settings created for 3 elements; a count of 0 takes the search-line
        // branch.
        final int previewedElementsCount = elementsLayout.elementsInfo.elements.size();
        // Without any elements only the search line is previewed
        final boolean isEmptyWidget = previewedElementsCount <= 0;
        final WidgetPreviewSettings<?> rendererSettings;
        if (isEmptyWidget) {
            rendererSettings = new WidgetSearchLinePreviewSettings(Collections.emptyList(), 0);
        } else {
            rendererSettings = getSettings();
        }

        final WidgetRendererFactory rendererFactory = new WidgetRendererFactory(widgetFeaturesConfig);
        if (isEmptyWidget) {
            renderer = rendererFactory.createRenderer(
                    new FilteredWidgetTrendSettings.NoWidgetTrendSettings(),
                    rendererSettings, infoProvider, splashInformersData.getInformers());
        } else {
            final FilteredWidgetTrendSettings trendSettings =
                    FilteredWidgetTrendSettings.create(getApplicationContext(),
                            previewedElementsCount, rendererSettings,
                            SearchLibInternalCommon.getTrendConfig(),
                            widgetFeaturesConfig);
            renderer = rendererFactory.createFullRenderer(
                    trendSettings, rendererSettings, elementsLayout, infoProvider,
                    elementProvider, splashInformersData.getInformers());
        }
    }

    @Override
    public void onItemsChanged() {
        final RemoteViews previewRemoteViews;
        // Only the full renderer can re-lay out its elements with freshly built layout settings
        // and the preview mode; the plain renderer of an empty widget falls back to render.
        if (renderer instanceof WidgetRendererFull) {
            previewRemoteViews = ((WidgetRendererFull) renderer).renderWithLayoutSettings(
                    this, createLayoutSettings(), getPreviewMode(), appWidgetId);
        } else {
            previewRemoteViews = renderer.render(this, appWidgetId);
        }
        // Passing true clears the wallpaper background and applies it again after the next layout
        // pass.
        showPreview(previewRemoteViews, true);
    }

    @Override
    public void onPreviewUpdated() {
        // Re-renders with the existing renderer and keeps the current wallpaper background.
        showPreview(renderer.render(this, appWidgetId), false);
    }

    public void showPreview(final RemoteViews remoteViews, final boolean changeWallpaper) {
        if (changeWallpaper) {
            // The wallpaper is computed for wallpaperContainer only after the next layout pass,
            // once the container has been laid out again.
            wallpaperContainer.setBackground(null);
            ViewUtils.callOnceOnGlobalLayout(wallpaperContainer,
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            applyWallpaperBackground();
                        }
                    });
        }

        ViewGroup view = null;
        try {
            // Applying the remote views can throw; the error is reported and the previous preview
            // stays on screen.
            view = (ViewGroup) remoteViews.apply(getApplicationContext(), previewContainer);
        } catch (Exception e) {
            SearchLibInternalCommon.getMetricaLogger().reportError2("BaseConfigurationActivity.applyPreviewRemoteViews", e);
        }
        if (view != null) {
            // The old preview is removed only once a new view exists, and the new one fills the
            // container, centred.
            previewContainer.removeAllViewsInLayout();
            previewContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    /**
     * Leaves the background empty when no wallpaper is obtained, whether the calculation threw
     * (and was reported) or returned null.
     */
    void applyWallpaperBackground() {
        Bitmap wallpaper = null;
        try {
            wallpaper = WallpaperUtils.getWallpaperForView(wallpaperContainer);
        } catch (WallpaperUtils.WallpaperCalcException e) {
            metricaLogger.reportError2(e.getMessage(), e);
        }

        if (wallpaper == null) {
            return;
        }

        Resources resources = getResources();
        final BitmapDrawable background = new BitmapDrawable(resources, wallpaper);
        wallpaperContainer.setBackground(background);
    }

    @Override
    public void removeSettingsChangeListener(WidgetPreviewSettingsChangeListener listener) {
        settingsChangeListeners.remove(listener);
    }

    @Override
    public void addSettingsChangeListener(WidgetPreviewSettingsChangeListener listener) {
        settingsChangeListeners.add(listener);
    }
}
