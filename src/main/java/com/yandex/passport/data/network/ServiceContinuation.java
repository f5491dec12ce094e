/*
 * Holds the suspended state of ServiceOwner.execute. On resumption, invokeSuspend stores the
 * result and calls execute again with this continuation, so execute can carry on from the saved
 * label.
 */
package com.yandex.passport.data.network;

public final class ServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ServiceOwner owner;
    public Object result;
    public int label;
    public ServiceOwner service;

    public ServiceContinuation(ServiceOwner serviceOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
