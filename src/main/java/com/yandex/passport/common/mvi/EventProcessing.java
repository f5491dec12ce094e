package com.yandex.passport.common.mvi;

import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The first collector of a model's action stream: each action goes through the model's reducer,
 * and the state flow takes the state that follows (onEach(actions, new EventProcessing(model, null))).
 */
public final class EventProcessing extends SuspendLambda implements Function2<Object, Object, Object> {
    private final BouncerModel model;
    private Object action;

    public EventProcessing(BouncerModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        EventProcessing copy = new EventProcessing(model, completion);
        copy.action = value;
        return copy;
    }

    @Override
    public Object invoke(Object action, Object completion) {
        return ((EventProcessing) create(action, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        model.apply(action);
        return Unit.INSTANCE;
    }
}
