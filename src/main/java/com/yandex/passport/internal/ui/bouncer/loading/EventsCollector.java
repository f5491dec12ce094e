package com.yandex.passport.internal.ui.bouncer.loading;

import com.yandex.passport.internal.ui.bouncer.model.CheckConnection;
import com.yandex.passport.internal.ui.bouncer.model.SimpleCommand;

import flow.EventFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The wait-connection screen's events collector (StateBinder starts it in the bind's scope): it
 * wires the back button to cancel the sign-in (a CANCEL wish), and follows the model's actions: a
 * new connection check (CheckConnection) shows or hides the back button as it asks.
 */
public final class EventsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private final EventFlow events;
    private final StateBinder binder;
    private int label;

    public EventsCollector(EventFlow events, Continuation continuation, StateBinder binder) {
        super(2, continuation);
        this.events = events;
        this.binder = binder;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EventsCollector(events, completion, binder);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EventsCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            binder.connectionLostView.backButton.setOnClickListener(v -> binder.viewModel.postWish(SimpleCommand.CANCEL));
            FlowCollector collector = (value, continuation) -> {
                if (value instanceof CheckConnection) {
                    binder.connectionLostView.backButton.setVisibility(((CheckConnection) value).hideCloseButton ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                return Unit.INSTANCE;
            };
            Object collected = events.collect(collector, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
