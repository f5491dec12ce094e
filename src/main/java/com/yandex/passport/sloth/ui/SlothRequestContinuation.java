/*
 * Coroutine continuation for StoriesContent.awaitResult. On resume it stores the value in result,
 * sets the top bit of label and calls awaitResult again with a null argument and itself.
 */
package com.yandex.passport.sloth.ui;

public final class SlothRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StoriesContent savedOwner;
    public Object result;
    public int label;
    public final StoriesContent owner;

    public SlothRequestContinuation(final StoriesContent owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
