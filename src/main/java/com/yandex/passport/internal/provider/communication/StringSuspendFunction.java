package com.yandex.passport.internal.provider.communication;

import E9.A_2;

import com.yandex.passport.internal.util.ResultUtils;

import coroutines2.y_2;

/**
 * Suspend function that returns value unchanged and never suspends.
 */
public final class StringSuspendFunction extends K9.j_2 implements S9.e_2 {

    public final String value;

    public StringSuspendFunction(String value, I9.f_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        return new StringSuspendFunction(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y_2 scope = (y_2) obj;
        // invoke repeats the body of k inline instead of calling it. Both paths return value, so
        // any change to one must be made to the other.
        StringSuspendFunction function = (StringSuspendFunction) g((I9.f_2) obj2, scope);
        ResultUtils.ensureSuccess(A_2.a);
        return function.value;
    }

    @Override
    public final Object k(Object obj) {
        ResultUtils.ensureSuccess(obj);
        return this.value;
    }
}
