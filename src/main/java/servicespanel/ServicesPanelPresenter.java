/*
 * Drives the keyboard's services panel: the constructor inflates the panel view, links it to this
 * presenter and the icons cache, and starts four collections tied to the owner lifecycle that push
 * setting values, item lists and the foreground-icon flag into the view. Visibility changes go
 * through setPanelVisible and setPanelVisibleAndRefreshEditor, which also refresh the owner's left
 * button and reapply the editor panel theme. The view field is shared with the collectors and with
 * ServicesPanelListener, which calls back into inputController and themeHolder.
 */
package servicespanel;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleKt;

import app.bouncer.FlowAdapter;
import app.features2.SettingsFlow;
import app.keyboard.haptics.HapticFeedbackController;
import app.keyboard2.ControllerCallback;
import app.keyboard2.InputViewController;
import app.keyboard2.OwnerHolder;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import app.suggest.panel.SuggestModeTracker;
import app.ui.view2.InflatingStub;
import app.ui4.ThemeConfig;
import app.util2.AndroidUtils;

import com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable;

import condition.IconsCache;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines2.CoroutineLauncher;

import editor.panel.EditorPanelController;

import flow.StateFlowBuilder;
import flow.SharingPolicy;

import layout.padding.ScreenPaddingCalculator;

import math.ArrayUtils;

import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView;
import ru.yandex.androidkeyboard.services.panel.ServicesPanelViewImpl;

public final class ServicesPanelPresenter implements PanelPresenter {

    public final ServicesPanelViewImpl view;
    public final OwnerHolder editorHost;
    public final FlowAdapter dispatcher;
    /**
     * Gives haptic feedback when ServicesPanelListener reports a selected mode.
     */
    public final HapticFeedbackController themeHolder;
    public final SuggestModeTracker inputController;
    public final SettingsFlow settingsSource;
    /**
     * Returns a Boolean that EditorPanelCollector checks before showing the panel.
     */
    public final ControllerCallback stateStore;

    public ServicesPanelPresenter(InflatingStub stub, OwnerHolder ownerHolder, HapticFeedbackController themeHolder, SuggestModeTracker inputController, FlowAdapter dispatcher, SettingsStore settings, SettingsFlow settingsSource, Lifecycle owner, ControllerCallback stateStore, IconsCache iconsCache) {
        this.editorHost = ownerHolder;
        this.themeHolder = themeHolder;
        this.inputController = inputController;
        this.dispatcher = dispatcher;
        this.settingsSource = settingsSource;
        this.stateStore = stateStore;
        ServicesPanelViewImpl panel = (ServicesPanelViewImpl) stub.inflate2();
        panel.setPresenter(this);
        panel.setIconsCache(iconsCache);
        // The view is assigned before any collection starts, since every collector reads
        // presenter.view.
        this.view = panel;
        ArrayUtils.collectSetting(settings, owner, FeatureFlags.servicesPanelAboveSuggest, new EditorPanelCollector(this, null));
        ArrayUtils.collectSetting(settings, owner, FeatureFlags.loadSuggestIconsFromCache, new IconsFromCacheCollector(this, null));
        // Items flow: dispatcher is turned into a state flow in the owner's coroutine scope,
        // restricted to the STARTED state by flowWithLifecycle, and each list is handed to
        // ItemsCollector.
        StateFlowBuilder.collectIn(new FlowAdapter(11, FlowExtKt.flowWithLifecycle(StateFlowBuilder.stateIn(dispatcher, LifecycleKt.getCoroutineScope(owner), SharingPolicy.DEFAULT, CoroutineLauncher.launch(EmptyCoroutineContext.INSTANCE, new IntervalPayload(this, null))), owner, Lifecycle.State.STARTED), new ItemsCollector(this, null)), LifecycleKt.getCoroutineScope(owner));
        // Same pipeline for settingsSource.state, whose values reach FlagCollector.
        StateFlowBuilder.collectIn(new FlowAdapter(11, FlowExtKt.flowWithLifecycle(StateFlowBuilder.stateIn(FlowBuilder.asFlow(settingsSource.state), LifecycleKt.getCoroutineScope(owner), SharingPolicy.DEFAULT, CoroutineLauncher.launch(EmptyCoroutineContext.INSTANCE, new SettingsCollector(this, null))), owner, Lifecycle.State.STARTED), new FlagCollector(this, null)), LifecycleKt.getCoroutineScope(owner));
    }

    public final void applyInsets(ScreenPaddingCalculator screenPaddingCalculator) {
        int leftOffset = screenPaddingCalculator.getLeftOffset();
        int rightOffset = screenPaddingCalculator.getRightOffset();
        ServicesPanelViewImpl panel = this.view;
        int basePaddingLeft = panel.basePaddingLeft;
        // basePaddingLeft is added on both sides; example: base 16, left offset 24, right offset 8
        // gives padding left 40, right 24, with top and bottom unchanged.
        panel.setPadding(leftOffset + basePaddingLeft, panel.getPaddingTop(), basePaddingLeft + rightOffset, panel.getPaddingBottom());
    }

    public final int getPanelHeight() {
        return AndroidUtils.getHeightIfVisible(this.view.getView());
    }

    public final void hidePanelAnimated() {
        ServicesPanelViewImpl servicesPanelViewImpl = this.view;
        AndroidUtils.fadeOut(servicesPanelViewImpl, 300L, new BrowserTimeoutRunnable(21, servicesPanelViewImpl));
    }

    public final boolean isPanelShown() {
        ServicesPanelViewImpl servicesPanelViewImpl = this.view;
        // 0 is View.VISIBLE; example: a visible panel with isShowing set true by an animation
        // action counts as not shown.
        return servicesPanelViewImpl.getVisibility() == 0 && !servicesPanelViewImpl.isShowing;
    }

    public final void setPanelVisible(boolean animate) {
        // Hides the view, then refreshes the owner's left button. Only when the editor panel
        // controller, its view and that view's theme state all exist does it reapply that theme;
        // editorHost.owner must be non-null.
        this.view.hide(animate);
        InputViewController inputViewController = this.editorHost.owner;
        inputViewController.updateLeftButtonMode();
        EditorPanelController editorPanelController = inputViewController.editorPanel;
        if (editorPanelController != null) {
            EditorPanelView editorPanelView = editorPanelController.editorPanel;
            if (editorPanelView != null) {
                ThemeConfig state = editorPanelView.state;
                if (state != null) {
                    editorPanelView.applyTheme(state);
                }
            }
        }
    }

    public final void setPanelVisibleAndRefreshEditor(boolean animate) {
        // Same follow-up as setPanelVisible, but the view is shown instead of hidden.
        this.view.show(animate);
        InputViewController inputViewController = this.editorHost.owner;
        inputViewController.updateLeftButtonMode();
        EditorPanelController editorPanelController = inputViewController.editorPanel;
        if (editorPanelController != null) {
            EditorPanelView editorPanelView = editorPanelController.editorPanel;
            if (editorPanelView != null) {
                ThemeConfig state = editorPanelView.state;
                if (state != null) {
                    editorPanelView.applyTheme(state);
                }
            }
        }
    }

    public final void resetAlpha() {
        View panel = this.view;
        // Restores full opacity.
        panel.setAlpha(1.0f);
    }

    @Override // lifecycle.Destroyable2
    public final void destroy() {
        // Collections run in the owner's lifecycle scope, so releasing the view here does not stop
        // them.
        this.view.release();
    }
}
