package app.settings2;

import androidx.lifecycle.f0_2;

import kotlinx.coroutines.flow.StateFlow;
import ja.h0_2;

// Built on first access and dropped again when the lifecycle is destroyed.
public final class LifecycleLazy implements V9.a_2, androidx.lifecycle.e_2 {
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
    public final Object o(Object obj, Z9.k_2 property) {
        // The first read builds the shared state and registers for lifecycle events. Later reads
        // reuse that state until onDestroy clears it.
        StateFlow cached = this.cachedValue;
        if (cached == null) {
            androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.factory.invoke();
            // Registration must happen before the cache is filled, or onDestroy would never run to
            // reset it.
            owner.a(this);
            ja.h_2 upstream = repository.dataStore.d(key);

            IndexedFlow indexedFlow = new IndexedFlow(upstream, 0);

            ja.c_2 lifecycleFlow = f0_2.e(indexedFlow, owner);
            androidx.lifecycle.y_2 scope = f0_2.h(owner);
            h0_2 policy = ja.f0_2.a;
            AwaitSourceContinuation continuation = new AwaitSourceContinuation(indexedFlow, null);

            cached = ja.s_2.t(lifecycleFlow, scope, policy, ga.z_2.C(I9.m_2.a, continuation));
            this.cachedValue = cached;
        }
        // This cast fails if the state holds anything other than a Boolean.
        return (Boolean) cached.getValue();
    }

    @Override
    public final void onDestroy(androidx.lifecycle.D_2 owner) {
        // After clearing, the next read rebuilds the state against a fresh owner.
        this.cachedValue = null;
        owner.getLifecycle().c(this);
    }
}
