package app.input.session;

import app.function.Function2;

import com.yandex.passport.internal.util.ResultUtils;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Writes each collected Boolean into the controller's isEnabled flag and never suspends.
 */
public final class SetFlagContinuation extends SuspendLambda implements Function2 {
    public boolean flag;
    public final ExtractedTextController controller;

    public SetFlagContinuation(ExtractedTextController extractedTextController, Continuation continuation) {
        super(2, continuation);
        this.controller = extractedTextController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SetFlagContinuation setFlagContinuation = new SetFlagContinuation(this.controller, continuation);
        // The value must be a non-null Boolean; each value gets its own instance holding it.
        setFlagContinuation.flag = ((Boolean) obj).booleanValue();
        return setFlagContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        SetFlagContinuation setFlagContinuation = (SetFlagContinuation) create((Continuation) obj2, (Boolean) obj);
        Unit unit = Unit.INSTANCE;
        // Runs to completion right away, so invoke always returns Unit rather than a suspension
        // marker.
        setFlagContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the flag is touched, so isEnabled keeps its last
        // value.
        ResultUtils.throwOnFailure(obj);
        this.controller.isEnabled = this.flag;
        return Unit.INSTANCE;
    }
}
