/*
 * Continuation frame for the suspending call AutoLoginRepository.tryAutoLogin. Each invokeSuspend
 * stores the incoming value, sets the resume flag on label, and calls tryAutoLogin again with this
 * frame as its continuation. The suspension marker is handed back unchanged; any finished value is
 * wrapped by ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class AutoLoginContinuation extends ContinuationImpl {
    /**
     * Slots for values carried across suspension points; invokeSuspend itself neither reads nor
     * writes them.
     */
    public Context context;
    public Environment environment;
    public AutoLoginProperties properties;
    public AuthInteractor owner;
    public final AutoLoginRepository repository;
    public Object result;
    /**
     * The low bits hold the state index and invokeSuspend only ORs in the sign bit, so a label of
     * 0 becomes -2147483648 and a label of 1 becomes -2147483647.
     */
    public int label;

    public AutoLoginContinuation(AutoLoginRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object tryAutoLogin = this.repository.tryAutoLogin(null, null, this);
        // Returning the marker as-is lets the caller see the suspension; boxing it would pass the
        // marker on as if it were a result.
        if (tryAutoLogin == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tryAutoLogin;
        }
        return ResultBox.box(tryAutoLogin);
    }
}
