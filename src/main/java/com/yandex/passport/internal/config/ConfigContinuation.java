/*
 * Holds the suspended state of Environment2.load between suspension points. Its fields keep the
 * request, environment, intermediate values and state label alive, and invokeSuspend records the
 * result and runs load again.
 */
package com.yandex.passport.internal.config;

import com.yandex.passport.data.network.NetworkRequest;
import com.yandex.passport.internal.Environment;

public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NetworkRequest request;
    public Object outcome;
    public Environment environment;
    public Object savedValue;
    public final Environment2 owner;
    public Environment2 repository;
    public int state;

    public ConfigContinuation(Environment2 environment2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = environment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // flag the continuation as resumed before re-entering the suspend method
        this.state |= 0x80000000;
        // Resumes by passing this same continuation back to load. The first argument is null on
        // this path.
        return this.owner.load(null, this);
    }
}
