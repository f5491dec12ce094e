/*
 * Builds, on demand, a shared state flow for one onboarding flag stored in an
 * EducationRepository's preferences. invoke derives a deduplicated flow from the repository's
 * preferencesFlow, gets a seed value by running a SettingsRequestJob over it inside runBlocking,
 * then shares a second, identical pipeline in the repository's scope, starting from that seed.
 */
package app.onboarding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;
import flow.SharingPolicy;

import app.function.Callback;

import app.keyboard4.LazyValue;
import app.keyboard4.SettingsRequestJob;

import scheduling.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import app.settings2.IndexedFlow;

import accounts.sync.TransformFlow;

public final class DeferredValue implements Callback {
    /**
     * Selects the flag: 0 uses swipeFinishedPref and any other value uses voiceFinishedPref.
     */
    public final int kind;
    public final EducationRepository context;

    public DeferredValue(EducationRepository educationRepository, int kind) {
        this.kind = kind;
        this.context = educationRepository;
    }

    @Override
    public final Object invoke() {
        // Passed to stateIn in both branches, so both flags are shared under the same start
        // policy.
        SharingStarted distinctPolicy = SharingPolicy.defaultPolicy;
        EducationRepository educationRepository = this.context;
        switch (this.kind) {
            case 0: {
                StateFlow flow2 = educationRepository.preferencesFlow;
                Boolean bool = Boolean.FALSE;
                CoroutineDispatcher dispatcherType = CoroutineDispatchers.dispatcher;
                CoroutineContext flowContext = CoroutineContext.INSTANCE;
                // Wraps preferencesFlow in IndexedFlow with 15, then in TransformFlow with the
                // swipe key, Boolean.FALSE and 2. distinctUntilChanged drops consecutive equal
                // values, and flowOn runs the upstream in CoroutineContext.INSTANCE.
                Flow initialFlow = FlowKt.flowOn(FlowKt.distinctUntilChanged(new TransformFlow(new IndexedFlow(flow2, 15), educationRepository.swipeFinishedPref, bool, 2)), flowContext);
                // Reads the current value synchronously to seed the state
                LazyValue initialValue = (LazyValue) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new SettingsRequestJob(initialFlow, null));
                // The pipeline is built again here rather than reusing initialFlow, so seeding and
                // sharing collect separately. Readers of the returned StateFlow first see
                // initialValue.
                return FlowKt.stateIn(FlowKt.flowOn(FlowKt.distinctUntilChanged(new TransformFlow(new IndexedFlow(flow2, 15), educationRepository.swipeFinishedPref, bool, 2)), flowContext), educationRepository.scope, distinctPolicy, initialValue);
            }
            // Covers every kind other than 0.
            default: {
                StateFlow flow2 = educationRepository.preferencesFlow;
                Boolean bool = Boolean.FALSE;
                CoroutineDispatcher dispatcherType = CoroutineDispatchers.dispatcher;
                CoroutineContext flowContext = CoroutineContext.INSTANCE;
                Flow initialFlow = FlowKt.flowOn(FlowKt.distinctUntilChanged(new TransformFlow(new IndexedFlow(flow2, 15), educationRepository.voiceFinishedPref, bool, 2)), flowContext);
                // Reads the current value synchronously to seed the state
                LazyValue initialValue = (LazyValue) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new SettingsRequestJob(initialFlow, null));
                return FlowKt.stateIn(FlowKt.flowOn(FlowKt.distinctUntilChanged(new TransformFlow(new IndexedFlow(flow2, 15), educationRepository.voiceFinishedPref, bool, 2)), flowContext), educationRepository.scope, distinctPolicy, initialValue);
            }
        }
    }
}
