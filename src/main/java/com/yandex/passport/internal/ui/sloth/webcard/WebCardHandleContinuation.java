/*
 * Continuation for WebCardSlothViewModel.handle. When resumed, it re-enters handle with itself and
 * boxes any finished result through ResultBox.box before returning it.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

public final class WebCardHandleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebCardSlothViewModel owner;
    public int stateFlags;
    public Object value;

    public WebCardHandleContinuation(WebCardSlothViewModel webCardSlothViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = webCardSlothViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value or failure for handle to read after re-entry.
        this.value = obj;
        // Marks the continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        Object objH = this.owner.handle(null, 0, this);
        // The suspension marker must pass through unboxed so the resumer knows to wait; only a
        // finished result is boxed.
        return objH == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objH : com.yandex.passport.internal.util.ResultBox.box(objH);
    }
}
