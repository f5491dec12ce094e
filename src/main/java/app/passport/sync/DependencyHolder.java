/*
 * Holds nine untyped slots that three constructors fill in different ways. The ConfigFlowHolder
 * constructor copies that holder's flows directly, and the KeyboardSettingsStore constructor wraps
 * each store field in a ReadonlyFlow. The five-provider constructor leaves the cached slots empty
 * so getController and getTracker can fetch and cache on first use. Every slot is an Object, so
 * callers fix its type by casting, and what a slot means depends on which constructor ran.
 * getController and getTracker need the provider constructor, because the other two put flows into
 * the cached slots and the casts there would throw ClassCastException.
 */
package app.passport.sync;

import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;

import control.Controller;

import prefs.ConfigFlowHolder;
import app.prefs.KeyboardSettingsStore;
import flow.ReadonlyFlow;

import wire.ControllerProvider;
import wire.Provider;
import wire.ProviderHolder;
import wire.TrackerProvider;

public final class DependencyHolder {

    /**
     * Starts null under the provider constructor and is filled by the first getController call.
     */
    public Object cachedController;

    public Object cachedHelper;

    public Object cachedTheme;

    public Object cachedTracker;

    public final Object controllerProvider;

    public final Object provider;

    public Object sourceHolder;

    public final Object stateProvider;

    public final Object trackerFactory;

    public final Object trackerProvider;

    /**
     * The flows are assigned by reference, so this holder shares the same objects as the
     * ConfigFlowHolder.
     */
    public DependencyHolder(ConfigFlowHolder holder) {
        sourceHolder = holder;
        cachedTracker = holder.stateFlow;
        cachedTheme = holder.eventFlow;
        cachedController = holder.errorFlow;
        cachedHelper = holder.statusFlow;
        trackerFactory = holder.resultFlow;
        trackerProvider = holder.loadingFlow;
        stateProvider = holder.pageState;
        controllerProvider = holder.sheetState;
        provider = holder.dialogState;
    }

    /**
     * The typing settings screen's form (ScreenViewModel passes its module's KeyboardSettingsStore;
     * the sync coroutines read the store back from sourceHolder): the nine flows the screen shows, in
     * the order its composable (glide d_2.b) reads them: auto-capitalisation, double-space period,
     * double-hyphen dash, auto-space, AI auto-correction, auto-correction, the clipboard switch,
     * backspace deleting words and the long-tap duration; each as a read-only view.
     */
    public DependencyHolder(KeyboardSettingsStore store) {
        sourceHolder = store;
        cachedTracker = new ReadonlyFlow(store.autoCap);
        cachedTheme = new ReadonlyFlow(store.doubleSpacePeriod);
        cachedController = new ReadonlyFlow(store.doubleHyphenDash);
        cachedHelper = new ReadonlyFlow(store.autospaceEnabled);
        trackerFactory = new ReadonlyFlow(store.aiAutoCorrectionEnabled);
        trackerProvider = new ReadonlyFlow(store.autoCorrectionEnabled);
        stateProvider = new ReadonlyFlow(store.clipboardByUserPreference);
        controllerProvider = new ReadonlyFlow(store.backspaceWordsDelete);
        provider = new ReadonlyFlow(store.longTapDuration);
    }

    /**
     * sourceHolder and the four cached slots stay null here; that null is what makes the getters
     * call their providers.
     */
    public DependencyHolder(Provider trackerFactory, TrackerProvider trackerProvider, Provider stateProvider, ControllerProvider controllerProvider, ProviderHolder providerHolder) {
        this.trackerFactory = trackerFactory;
        this.trackerProvider = trackerProvider;
        this.stateProvider = stateProvider;
        this.controllerProvider = controllerProvider;
        this.provider = providerHolder;
    }

    public Controller getController() {
        // The check is not synchronized, so two threads making the first call may each call get().
        // Later calls return the stored value.
        if ((Controller) cachedController == null) {
            // If get() returns null, nothing is cached and the next call asks the provider again.
            cachedController = (Controller) ((ControllerProvider) controllerProvider).get();
        }

        return (Controller) cachedController;
    }

    public TimeToInteractiveTracker getTracker() {
        if ((TimeToInteractiveTracker) cachedTracker == null) {
            // The same lazy fetch as getController, made through trackerProvider.
            cachedTracker = (TimeToInteractiveTracker) ((TrackerProvider) trackerProvider).get();
        }

        return (TimeToInteractiveTracker) cachedTracker;
    }
}
