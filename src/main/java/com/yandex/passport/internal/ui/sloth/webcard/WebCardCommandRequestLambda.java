/*
 * Suspend lambda that receives a SlothRequest and logs it when PassportLogger is enabled. It has
 * no other effect and always returns Unit. create copies the lambda and binds the request to the
 * copy; invoke runs that copy at once.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.util.ResultUtils;
import com.yandex.passport.sloth.SlothRequest;

public final class WebCardCommandRequestLambda extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object commandRequest;

    /**
     * The arity given here is forwarded to SuspendLambda; create always passes 2.
     */
    public WebCardCommandRequestLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        WebCardCommandRequestLambda webCardCommandRequestLambda = new WebCardCommandRequestLambda(2, continuation);
        // Each copy holds its own request, so concurrent invocations don't share state.
        webCardCommandRequestLambda.commandRequest = obj;
        return webCardCommandRequestLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to SlothRequest, so any other type throws ClassCastException.
        // The result of invokeSuspend is dropped and Unit is returned.
        WebCardCommandRequestLambda webCardCommandRequestLambda = (WebCardCommandRequestLambda) create((kotlin.coroutines.Continuation) obj2, (SlothRequest) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        webCardCommandRequestLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before anything is logged.
        ResultUtils.throwOnFailure(obj);
        SlothRequest slothRequest = (SlothRequest) this.commandRequest;
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.logWithDefaultTag$default(null, 2, 8, "New sloth commandRequest: " + slothRequest);
        }
        return kotlin.Unit.INSTANCE;
    }
}
