package app.metrics;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;

import app.launch.Launchable;
import app.launch.ResultCallback;
import inject.ValueSupplier;

import app.push.TaggedCallback;

/**
 * A service that holds the app context and providers. Each event starts state collection in a
 * coroutine.
 */
public final class InputServices implements Launchable {

    public final Context context;
    public final ValueSupplier storageProvider;
    public final ValueSupplier preferencesProvider;
    public final ValueSupplier networkProvider;
    public final ValueSupplier eventsProvider;
    public final ValueSupplier clockProvider;
    public final ValueSupplier settingsProvider;
    public final ValueSupplier logProvider;
    public final ValueSupplier analyticsProvider;
    public final ValueSupplier permissionsProvider;
    public final ValueSupplier featureProvider;

    public InputServices(Context context, ValueSupplier storageProvider, ValueSupplier preferencesProvider, ValueSupplier networkProvider, ValueSupplier eventsProvider, ValueSupplier clockProvider, ValueSupplier settingsProvider, ValueSupplier logProvider, ValueSupplier analyticsProvider, ValueSupplier permissionsProvider, ValueSupplier featureProvider) {
        this.context = context;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.eventsProvider = eventsProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.logProvider = logProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionsProvider = permissionsProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public final void cancel() {

    }

    @Override
    public final void start(ResultCallback serviceEvent) {
        // The event is cast to TaggedCallback, so any other event type throws ClassCastException.
        // Work runs on the shared dispatcher, and onEvent returns without waiting for it.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get()), CoroutineDispatchers.SHARED, new StateCollector(this, (TaggedCallback) serviceEvent, null), 2);
    }
}
