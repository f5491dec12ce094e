/*
 * Suspend lambda that receives a WebCardAction and logs it when PassportLogger is enabled. It has
 * no other effect and returns Unit. invoke builds a fresh copy through create, stores the action
 * in it and runs it straight away.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardAction;
import com.yandex.passport.internal.util.ResultUtils;

public final class WebCardEventLambda extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object webCardEvent;

    /**
     * The arity is passed to SuspendLambda; copies made by create always use 2.
     */
    public WebCardEventLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        WebCardEventLambda webCardEventLambda = new WebCardEventLambda(2, continuation);
        webCardEventLambda.webCardEvent = obj;
        return webCardEventLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-WebCardAction first argument throws ClassCastException. invokeSuspend's result is
        // ignored and Unit is returned.
        WebCardEventLambda webCardEventLambda = (WebCardEventLambda) create((kotlin.coroutines.Continuation) obj2, (WebCardAction) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        webCardEventLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before the action is read.
        ResultUtils.throwOnFailure(obj);
        WebCardAction webCardAction = (WebCardAction) this.webCardEvent;
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.logWithDefaultTag$default(null, 2, 8, "New web card event: " + webCardAction);
        }
        return kotlin.Unit.INSTANCE;
    }
}
