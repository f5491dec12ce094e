/*
 * Given a scope, passes the two stores of a HeartbeatStorage and a PeriodicSyncLambda to
 * TransformFlow and launches the resulting flow in that scope. create binds the scope to value,
 * and invoke builds a fresh instance and runs it at once.
 */
package app.auth.sync;

import kotlinx.coroutines.flow.FlowKt;
import accounts.sync.TransformFlow;

import com.yandex.passport.internal.util.r_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

import coroutines2.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import scheduling.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;


import app.function.Function2;

public final class SyncFlowLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final HeartbeatStorage session;

    public SyncFlowLambda(HeartbeatStorage heartbeatStorage, Continuation continuation) {
        super(2, continuation);
        this.session = heartbeatStorage;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // Each call gets its own instance with the same session, so invocations never share the
        // value field.
        SyncFlowLambda syncFlowLambda = new SyncFlowLambda(this.session, continuation);
        syncFlowLambda.value = scope;
        return syncFlowLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncFlowLambda) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        HeartbeatStorage heartbeatStorage = this.session;
        // The PeriodicSyncLambda casts its first two arguments to Boolean and Number, so whatever
        // TransformFlow hands it from primaryStore and secondaryStore must have those types.
        PeriodicSyncLambda periodicSyncLambda = new PeriodicSyncLambda(heartbeatStorage, coroutineScope, null);
        TransformFlow transformFlow = new TransformFlow(heartbeatStorage.primaryStore, heartbeatStorage.secondaryStore, periodicSyncLambda);
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // flowOn moves upstream work to CoroutineContext.INSTANCE, and launchIn collects in the
        // given scope and returns the Job as this result.
        return FlowKt.launchIn(FlowKt.flowOn(transformFlow, CoroutineContext.INSTANCE), coroutineScope);
    }
}
