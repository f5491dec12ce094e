package com.yandex.passport.sloth;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * The coroutine ErrorUrlParser launches in the session scope for wrong-way errors: it sends the
 * parsed errors to the session's performers as one SlothErrorResult (ErrorsCoroutine).
 */
public final class WrongWayErrorsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorUrlParser parser;
    public final List errors;
    public int label;

    public WrongWayErrorsHandler(ErrorUrlParser parser, List errors, Continuation continuation) {
        super(2, continuation);
        this.parser = parser;
        this.errors = errors;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WrongWayErrorsHandler(this.parser, this.errors, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WrongWayErrorsHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                Object sent = new ErrorsCoroutine(this.parser, (List<SlothError>) this.errors).invoke(this);
                if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
