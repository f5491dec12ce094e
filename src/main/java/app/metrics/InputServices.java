/*
 * Holds a Context and ten providers for a background state job and starts that job as a
 * Launchable. start launches StateCollector on the process lifecycle scope with the shared
 * dispatcher, giving it this object and the callback. cancel does nothing, so stopping the job
 * rests on that scope. StateReporter reads the context from here to write its report.
 */
package app.metrics;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;

import javax.inject.Provider;
import app.launch.Launchable;
import app.launch.ResultCallback;

import app.push.TaggedCallback;

public final class InputServices implements Launchable {

    public final Context context;
    public final Provider storageProvider;
    public final Provider preferencesProvider;
    public final Provider networkProvider;
    public final Provider eventsProvider;
    public final Provider clockProvider;
    public final Provider settingsProvider;
    public final Provider logProvider;
    public final Provider analyticsProvider;
    public final Provider permissionsProvider;
    public final Provider featureProvider;

    public InputServices(Context context, Provider storageProvider, Provider preferencesProvider, Provider networkProvider, Provider eventsProvider, Provider clockProvider, Provider settingsProvider, Provider logProvider, Provider analyticsProvider, Provider permissionsProvider, Provider featureProvider) {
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
        // The callback is cast to TaggedCallback, so start throws ClassCastException for any other
        // ResultCallback.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), CoroutineDispatchers.SHARED, new StateCollector(this, (TaggedCallback) serviceEvent, null), 2);
    }
}
