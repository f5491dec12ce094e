/*
 * Resume hook for the suspending CheckLinkagePerformer.checkLinkage. invokeSuspend records the
 * result, sets the label's sign bit and calls the method again with this continuation and null
 * arguments. A COROUTINE_SUSPENDED marker is returned as-is so the caller keeps waiting, and a
 * completed value is boxed by ResultBox.
 */
package com.yandex.passport.internal.methods.performer;

public final class CheckLinkageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;

    public final CheckLinkagePerformer performer;

    public CheckLinkageContinuation(CheckLinkagePerformer performer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.performer = performer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = CheckLinkagePerformer.checkLinkage(performer, null, null, this);
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return com.yandex.passport.internal.util.ResultBox.box(o);
    }
}
