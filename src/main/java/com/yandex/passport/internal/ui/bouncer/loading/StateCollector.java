package com.yandex.passport.internal.ui.bouncer.loading;

import com.yandex.passport.internal.ui.bouncer.model.WaitConnectionUiState;

import flow.FlowHandle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The wait-connection screen's state collector (StateBinder starts it in the bind's scope): while
 * there is no connection the error text shows, and the back button too unless the state hides the
 * close button; once the connection is back both fade out (the model's check-connection
 * middleware goes on by itself).
 */
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FlowHandle connection;
    private final StateBinder binder;
    private final WaitConnectionUiState state;
    private int label;

    public StateCollector(FlowHandle connection, Continuation continuation, StateBinder binder, WaitConnectionUiState state) {
        super(2, continuation);
        this.connection = connection;
        this.binder = binder;
        this.state = state;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StateCollector(connection, completion, binder, state);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            FlowCollector collector = (value, continuation) -> {
                boolean connected = Boolean.TRUE.equals(value);
                ConnectionLostView view = binder.connectionLostView;
                view.errorText.setAlpha(connected ? 0.0f : 1.0f);
                view.backButton.setAlpha(connected || state.getHideCloseButton() ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            };
            Object collected = connection.collect(collector, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
