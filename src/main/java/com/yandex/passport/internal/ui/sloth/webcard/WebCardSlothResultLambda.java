/*
 * Suspend lambda that receives a SlothEvent and logs it when PassportLogger is enabled. It does
 * nothing else and returns Unit. invoke builds a fresh copy through create, stores the event in it
 * and runs it immediately.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.util.ResultUtils;
import com.yandex.passport.sloth.SlothEvent;

public final class WebCardSlothResultLambda extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    /**
     * The arity goes to SuspendLambda; copies made by create always use 2.
     */
    public WebCardSlothResultLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        WebCardSlothResultLambda webCardSlothResultLambda = new WebCardSlothResultLambda(2, continuation);
        webCardSlothResultLambda.result = obj;
        return webCardSlothResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that isn't a SlothEvent throws ClassCastException. invokeSuspend's
        // result is discarded and Unit is returned.
        WebCardSlothResultLambda webCardSlothResultLambda = (WebCardSlothResultLambda) create((kotlin.coroutines.Continuation) obj2, (SlothEvent) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        webCardSlothResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before the event is read or logged.
        ResultUtils.throwOnFailure(obj);
        SlothEvent slothEvent = (SlothEvent) this.result;
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 8, "New sloth result: " + slothEvent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
