/*
 * Builds the splash screen from the components passed in the launching intent. onCreate chooses a
 * preview renderer and an action controller for the widget, the bar or both, and finishes at once
 * when nothing can be shown. onPostCreate then attaches a SplashPresenterImpl, which uses the
 * inherited bindViews, launchFromConfig and close through the SplashView interface. Subclasses
 * provide only the content layout.
 */
package ru.yandex.searchlib.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.splash.renderer.NotificationPreviewRendererProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.widget.WidgetComponent;

public abstract class CommonSplashActivity extends BaseSplashActivity implements SplashView {

    MetricaLogger metricaLogger;

    private SplashPresenter presenter;
    private SplashPreviewRenderer previewRenderer;

    private SplashComponents components;

    @Override
    protected final SplashPreviewRenderer getPreviewRenderer() {
        return previewRenderer;
    }

    @Override
    protected final SplashPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected final boolean isBarVisible() {
        return components.hasBarComponent();
    }

    @Override
    protected final boolean isWidgetVisible() {
        return components.hasWidgetComponent();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        metricaLogger = SearchLibInternalCommon.getMetricaLogger();

        NotificationPreferences notificationPreferences = SearchLibInternalCommon.getNotificationPreferences();
        LocalPreferencesHelper localPreferencesHelper = SearchLibInternalCommon.getLocalPreferencesHelper();

        // Components are read from the intent extra that DarkSplashActivity.start writes under the
        // same "splash_components" key.
        components = new SplashComponents(this, notificationPreferences,
                localPreferencesHelper, getIntent(), "splash_components");

        // Finishing before setContentView leaves presenter null, which the base class handlers and
        // onPostCreate check for.
        if (!components.hasBarComponent() && !components.hasWidgetComponent()) {
            finish();
            return;
        }

        final boolean optInMode = isOptInMode();
        final Pair<SplashPreviewRenderer, SplashActionController> data;

        // If the widget is requested but getWidgetComponent returns null, the components are
        // rebuilt below with the widget disabled, so isWidgetVisible matches what is actually
        // shown.
        final WidgetComponent widget;

        if (components.hasWidgetComponent()) {
            widget = SearchLibInternalCommon.getWidgetComponent();
        } else {
            widget = null;
        }

        SplashPreviewRenderer previewRenderer = null;
        SplashActionController widgetController = null;
        SplashActionController barController = null;
        SplashActionController resultController;

        if (widget != null || components.hasBarComponent()) {
            if (widget != null) {
                // The widget's own renderer is preferred; the notification preview is used for the
                // bar only when no widget renderer was made.
                previewRenderer = widget.getInfoProvider().createSplashPreviewRenderer(this);

                final ComponentInstaller installer = widget.createInstaller(this,
                        SearchLibInternalCommon.getClidManager(),
                        SearchLibInternalCommon.getNotificationPreferences(),
                        SearchLibInternalCommon.getLocalPreferencesHelper(),
                        metricaLogger);
                widgetController = new WidgetSplashActionController(
                        SearchLibInternalCommon.getNotificationPreferences(),
                        optInMode,
                        installer,
                        metricaLogger);
            } else {
                components = new SplashComponents.Builder(components).setWidgetEnabled(false).build();
            }

            if (components.hasBarComponent()) {
                if (previewRenderer == null) {
                    previewRenderer = NotificationPreviewRendererProvider.create();
                }

                barController = new BarSplashActionController(
                        SearchLibInternalCommon.getClidManager(),
                        SearchLibInternalCommon.getNotificationPreferences(),
                        new NotificationStarterInteractor(this),
                        metricaLogger,
                        SearchLibInternalCommon.getStatCounterSender(),
                        optInMode);
            }

            // Both controllers are combined under the "barwidget" section with the widget first,
            // so for each action the widget handler runs before the bar handler.
            if (widgetController != null && barController != null) {
                resultController = new CombinedSplashActionController(metricaLogger, "barwidget",
                        optInMode, widgetController, barController);
            } else if (widgetController != null) {
                resultController = widgetController;
            } else {
                resultController = barController;
            }

            data = new Pair<>(previewRenderer, resultController);
        } else {
            data = null;
        }

        // data is null only when the widget was requested, could not be obtained, and there is no
        // bar component.
        if (data == null) {
            finish();
            return;
        }

        // The content layout is set here, but the presenter is attached only in onPostCreate,
        // after subclass onCreate code has run on the inflated views.
        setContentView(getLayoutResId());
        this.previewRenderer = data.first;
        presenter = new SplashPresenterImpl(
                SearchLibInternalCommon.getUiConfig(), data.second, optInMode);
    }

    abstract int getLayoutResId();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (presenter != null) {
            presenter.attachView(this, savedInstanceState != null);
        }
    }

    /**
     * Widened to public, as interface methods must be, and delegates to the inherited
     * implementation.
     */
    @Override
    public void bindViews(final boolean optInMode, final UiConfig uiConfig) {
        super.bindViews(optInMode, uiConfig);
    }

    @Override
    public void launchFromConfig(@NonNull UiConfig uiConfig) {
        super.launchFromConfig(uiConfig);
    }

    /**
     * The presenter closes the splash by finishing the activity, which also suppresses the exit
     * animation.
     */
    @Override
    public void close() {
        finish();
    }
}
