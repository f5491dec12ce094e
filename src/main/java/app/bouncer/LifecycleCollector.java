/*
 * Coroutine body that ties the view model's event flow to a lifecycle when it runs. It gates
 * TranslateViewModel.stateFlow on the owner's STARTED state, wraps that flow together with an
 * ActionContinuation built from sourceFlow and onCollect in a MappedFlow of kind 11, and passes
 * the result to s_2.r with the owner's lifecycle scope. create copies the four captured values
 * into a fresh instance, and invoke runs that instance at once.
 */
package app.bouncer;


import P.x3_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;

import flowops.MappedFlow;

import ja.s_2;

public final class LifecycleCollector extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final x3_2 sourceFlow;
    public final kotlin.jvm.functions.Function0 onCollect;

    public LifecycleCollector(TranslateViewModel translateViewModel, LifecycleOwner owner, x3_2 hostState, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = translateViewModel;
        this.lifecycleOwner = owner;
        this.sourceFlow = hostState;
        this.onCollect = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new LifecycleCollector(viewModel, lifecycleOwner, sourceFlow, onCollect, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through g, casts it back to LifecycleCollector and starts
        // its body with Unit as the initial result.
        return ((LifecycleCollector) g((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // flowWithLifecycle collects stateFlow only while the lifecycle is at least STARTED, and
        // stops collecting when it falls below that state.
        ja.c_2 lifecycleFlow = FlowExtKt.flowWithLifecycle(viewModel.stateFlow, lifecycle, Lifecycle.State.STARTED);
        ActionContinuation action = new ActionContinuation(sourceFlow, onCollect, null);
        MappedFlow mappedFlow = new MappedFlow(11, lifecycleFlow, action);
        s_2.r(mappedFlow, LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        // The body always returns Unit directly after the setup and never reports suspension to
        // its caller.
        return kotlin.Unit.INSTANCE;
    }
}
