/*
 * DataStore front that serves a default value before the device is unlocked and switches to the
 * real store once it can be read. The constructor checks the unlock state. When unlocked, it
 * starts state at null and calls activate at once. When locked, it starts state at defaultValue
 * and lets ReloadLambda call activate on events from the component observer. activate subscribes
 * EmitLambda to the real store, which copies each value into state and completes heard. Readers
 * see state through dataFlow, and writes reach the real store only after activate has run.
 */
package app.prefs2;

import app.bouncer.FlowAdapter;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines2.CoroutineLauncher;

import core.ConfigLazy;

import app.keyboard.startup.LazyAction;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.DataStore;

import androidx.core.os.UserManagerCompat;

import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;

import app.settings2.IndexedFlow;

import kotlin.jvm.functions.Function2;

import app.connectivity.ComponentGraph;

import java.util.concurrent.atomic.AtomicBoolean;

import app.di.ProviderFactory;

import kotlinx.coroutines.CoroutineScope;

public final class LazyDataHolder implements DataStore {
    public final CoroutineDispatcher dispatcher;
    public final LazyAction cache;
    public final Object defaultValue;
    public final CoroutineScope scope;
    public final AtomicBoolean started;
    public final ConfigLazy delegate;
    public final MutableStateFlow state;
    public final IndexedFlow dataFlow;
    /** Completed once the real store's first value has reached state; writes wait for it (see HeardWrites). */
    public final kotlinx.coroutines.CompletableDeferred<kotlin.Unit> heard = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public LazyDataHolder(Context context, LifecycleOwner processLifecycleOwner, CoroutineDispatcher scheduler, LazyAction cache, Object defaultValue) {
        this.dispatcher = scheduler;
        this.cache = cache;
        this.defaultValue = defaultValue;
        Context applicationContext2 = context.getApplicationContext();
        // Both observers launched below run in this scope, the process lifecycle scope combined
        // with the given dispatcher.
        this.scope = CoroutineLauncher.plus(LifecycleOwnerKt.getLifecycleScope(processLifecycleOwner), scheduler);
        this.started = new AtomicBoolean(false);
        // The real store is taken from the delegate only when getValue is first called, in
        // activate or updateData.
        this.delegate = new ConfigLazy(new ProviderFactory(7, this));
        if ((UserManagerCompat.isUserUnlocked(applicationContext2) ? 2 : 1) == 2) {
            this.state = StateFlowKt.MutableStateFlow(null);
            activate();
        } else {
            this.state = StateFlowKt.MutableStateFlow(defaultValue);
            Flow events = new ComponentGraph(applicationContext2).observeComponent();
            ReloadLambda reloadLambda = new ReloadLambda(this, null);
            FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(events, reloadLambda), scheduler), this.scope);
        }
        this.dataFlow = new IndexedFlow(this.state, 15);
    }

    @Override
    public final Object updateData(Function2 function2, Continuation continuation) {
        // Before activation no write is made, and defaultValue is returned as the result.
        return this.started.get() ? HeardWritesKt.updateWhenHeard(this, (DataStore) this.delegate.getValue(), function2, continuation) : this.defaultValue;
    }

    @Override
    public final Flow getData() {
        return this.dataFlow;
    }

    public final void activate() {
        // compareAndSet lets only the first call through; a second call throws
        // IllegalArgumentException, so the store is not subscribed twice.
        if (!this.started.compareAndSet(false, true)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Flow data = ((DataStore) this.delegate.getValue()).getData();
        EmitLambda emitLambda = new EmitLambda(this, null);
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(data, emitLambda), this.dispatcher), this.scope);
    }
}
