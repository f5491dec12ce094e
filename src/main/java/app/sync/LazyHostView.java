/*
 * A settings host that starts with an EmptyHostView and switches to a DivHostView once the
 * showStoriesInSettings flag is true. If the device is ready at construction, it starts observing
 * the flag at once; otherwise it waits for the component graph to emit. attach remembers the
 * activity and forwards it to the current delegate when the device is ready, and again on every
 * ON_RESUME. attach also collects the delegate's state flow. Every coroutine runs in a scope
 * derived from the given lifecycle owner's lifecycleScope.
 */
package app.sync;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.bouncer.FlowAdapter;
import app.connectivity.ComponentGraph;
import app.metrics.EventReporter;
import app.prefs.ProviderFactory;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import kotlinx.coroutines.CoroutineScope;


import kotlin.collections.EmptyList;

import core.ConfigLazy;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;

import kotlinx.coroutines.flow.Flow;

import device.DeviceUtils;

import scheduling.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import com.android.inputmethod.latin.settings.SettingsActivity;

public final class LazyHostView implements HostView {
    public final Application application;
    public final SettingsStore environment;
    public final EventReporter scope;
    public final ConfigLazy dispatcher;
    /**
     * The scope for every launch here: the lifecycle owner's lifecycleScope plus
     * CoroutineContext.instance. These collections therefore end when that lifecycle is destroyed.
     */
    public final CoroutineScope stateFlow;
    /**
     * Starts as the shared EmptyHostView. Only ConditionalRenderLambda replaces it, and only with
     * the viewLoader's DivHostView.
     */
    public HostView delegate;
    /**
     * The last activity given to attach, kept so that a later switch of delegate can attach it
     * again.
     */
    public SettingsActivity owner;
    /**
     * Lazy source of the DivHostView, built from this host and the lifecycle owner.
     * ConditionalRenderLambda reads it only when the flag is true.
     */
    public final ConfigLazy viewLoader;
    public final MutableStateFlow viewState;

    public LazyHostView(Application application, androidx.lifecycle.LifecycleOwner lifecycleOwner, SettingsStore settingsStore, EventReporter eventReporter, ConfigLazy configLazy) {
        this.application = application;
        this.environment = settingsStore;
        this.scope = eventReporter;
        this.dispatcher = configLazy;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        CoroutineDispatcher dispatcherType = CoroutineDispatchers.defaultDispatcher;
        this.stateFlow = CoroutineLauncher.plus(lifecycleScope, CoroutineContext.instance);
        this.delegate = EmptyHostHolder.emptyHost;
        this.viewLoader = new ConfigLazy(new ProviderFactory(1, this, lifecycleOwner));
        this.viewState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // When the device is already ready, the flag is observed right away; the other branch
        // defers this to InitLambda.
        if (DeviceUtils.isReady(application)) {
            observeFeatureFlag();
        } else {
            // Start observing the flag only once the component becomes available
            FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(new ComponentGraph(application).observeComponent(), new InitLambda(this, null)), CoroutineContext.instance), this.stateFlow);
        }
    }

    @Override
    public final Flow getState() {
        return this.viewState;
    }

    @Override
    public final void handleUri(Uri uri) {
        // handleUri, createView and reset go to whichever delegate is current. Before the switch
        // they do nothing, and createView returns null.
        this.delegate.handleUri(uri);
    }

    @Override
    public final View createView(HostRequest hostRequest) {
        return this.delegate.createView(hostRequest);
    }

    @Override
    public final void attach(SettingsActivity settingsActivity2) {
        // The owner is stored first so that a later switch to the DivHostView can attach it.
        this.owner = settingsActivity2;
        if (DeviceUtils.isReady(this.application)) {
            this.delegate.attach(settingsActivity2);
        }
        // Every attach adds another ON_RESUME observer to the activity; it re-attaches whichever
        // delegate is current at that time.
        settingsActivity2.getLifecycle().addObserver(new LifecycleAdapter(0, this, settingsActivity2));
        // The flow is taken from the delegate current at this call. After a switch,
        // ConditionalRenderLambda calls attach again, which starts a collection on the new
        // delegate's flow; the earlier collection stays on the old flow.
        Flow state = this.delegate.getState();
        FlowKt.launchIn(FlowKt.onEach(state, new IntervalPayload(this, null)), this.stateFlow);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    public final void observeFeatureFlag() {
        Flow flowAdapter =
                FlowKt.onEach(this.environment.dataStore.observe(
                                FeatureFlags.showStoriesInSettings), new ConditionalRenderLambda(this, null));

        CoroutineDispatcher dispatcherType = CoroutineDispatchers.defaultDispatcher;
        // flowOn runs the flag observation and the ConditionalRenderLambda step on the main
        // dispatcher. launchIn ties the collection to the lifetime of stateFlow.
        FlowKt.launchIn(FlowKt.flowOn(flowAdapter, CoroutineDispatchers.main), this.stateFlow);
    }
}
