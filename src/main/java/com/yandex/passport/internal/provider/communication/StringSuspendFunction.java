/*
 * A suspend lambda that yields the string captured at construction without ever suspending; create
 * copies that string into a new instance bound to the given continuation.
 */
package com.yandex.passport.internal.provider.communication;


import com.yandex.passport.internal.util.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

public final class StringSuspendFunction extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String value;

    public StringSuspendFunction(String value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new StringSuspendFunction(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke skips invokeSuspend: it makes the copy, runs ensureSuccess on Unit and returns
        // the copy's value directly, so both paths give back the same string.
        StringSuspendFunction function = (StringSuspendFunction) create((kotlin.coroutines.Continuation) obj2, scope);
        ResultUtils.ensureSuccess(kotlin.Unit.INSTANCE);
        return function.value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.ensureSuccess(obj);
        return this.value;
    }
}
