/*
 * Serves a boolean setting as a read-only delegated property backed by a StateFlow that is built
 * on the first read. getValue gets a LifecycleOwner from the factory, registers itself as that
 * owner's observer and shares the setting's data store flow in the owner's lifecycle scope.
 * onDestroy clears the cache and unregisters, so the next read repeats the whole setup with a
 * fresh factory call.
 */
package app.settings2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import flow.SharingPolicy;

// Built on first access and dropped again when the lifecycle is destroyed.
public final class LifecycleLazy implements kotlin.properties.ReadOnlyProperty<Object, Boolean>, DefaultLifecycleObserver {
    /**
     * Null before the first read and again after onDestroy; a null here is what starts a rebuild.
     */
    public StateFlow cachedValue;

    public final BooleanSetting key;
    public final kotlin.jvm.functions.Function0 factory;

    public final SettingsStore repository;

    public LifecycleLazy(kotlin.jvm.functions.Function0 factory, SettingsStore repository, BooleanSetting key) {
        this.factory = factory;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Boolean getValue(Object obj, kotlin.reflect.KProperty<?> property) {
        StateFlow cached = this.cachedValue;
        if (cached == null) {
            LifecycleOwner owner = (LifecycleOwner) this.factory.invoke();
            owner.getLifecycle().addObserver(this);
            Flow upstream = repository.dataStore.observe(key);

            IndexedFlow indexedFlow = new IndexedFlow(upstream, 0);

            // Values pass on only while the lifecycle is at least STARTED; awaitSource below reads
            // indexedFlow directly, not this gated flow.
            Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(indexedFlow, owner.getLifecycle(), Lifecycle.State.STARTED);
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            SharingStarted policy = SharingPolicy.EAGERLY;
            // The first value is read from the source at once (blocking), so the state starts
            // with the setting's current value.
            Object initial = coroutines2.CoroutineLauncher.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (coroutineScope, continuation) -> AwaitSourceContinuationKt.awaitSource(indexedFlow, (kotlin.coroutines.Continuation) continuation));

            cached = FlowKt.stateIn(lifecycleFlow, scope, policy, initial);
            this.cachedValue = cached;
        }
        // The cast expects a Boolean; any other stored value fails here with a ClassCastException.
        return (Boolean) cached.getValue();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.cachedValue = null;
        owner.getLifecycle().removeObserver(this);
    }
}
