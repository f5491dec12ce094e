/*
 * Binds a WaitConnectionUiState to the connection-lost screen by starting two coroutines in a
 * scope built from the bind context: StateCollector follows the interactor's state flow, and
 * EventsCollector follows the event flow of the BouncerModel. performBind itself returns Unit at
 * once.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import kotlin.Unit;

import app.views.HasRootView;

import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.WaitConnectionUiState;

import binding.BaseBinder;
import binding.BindContext;
import kotlin.coroutines.CoroutineContext;
import flow.EventFlow;
import flow.FlowHandle;
import flow.StateFlowBuilder;
import flow.StateSource;
import coroutines2.CoroutineLauncher;

public final class StateBinder extends BaseBinder {
    public final ConnectionLostView connectionLostView;
    public final BouncerWishRouter viewModel;
    public final BouncerModel state;

    public StateBinder(ConnectionLostView connectionLostView, BouncerWishRouter viewModel, BouncerModel state) {
        this.connectionLostView = connectionLostView;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final HasRootView getBindableView() {
        return connectionLostView;
    }

    @Override
    public final Object performBind(Object obj, BindContext bindContext) {
        WaitConnectionUiState waitConnectionUiState = (WaitConnectionUiState) obj;

        // The interactor's flow is cast to StateSource and wrapped by StateFlowBuilder.listen into
        // the handle that StateCollector reads, together with this binder and the bound state.
        FlowHandle stateFlow = StateFlowBuilder.listen((StateSource) waitConnectionUiState.getInteractor().getFlow());
        CoroutineContext coroutineContext = bindContext.coroutineContext;
        CoroutineLauncher.launch(
            CoroutineLauncher.scopeOf(coroutineContext),
            null,
            new StateCollector(stateFlow, null, this, waitConnectionUiState),
            3);

        // Events come from the BouncerModel given at construction, not from the bound state, so
        // each bind starts another collector on the same flow.
        EventFlow eventFlow = state.flow;
        CoroutineLauncher.launch(
            CoroutineLauncher.scopeOf(coroutineContext),
            null,
            new EventsCollector(eventFlow, null, this),
            3);

        return Unit.INSTANCE;
    }
}
