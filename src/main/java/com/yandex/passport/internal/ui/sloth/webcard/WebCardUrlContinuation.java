/*
 * Continuation for WebCardSlothViewModel.buildUrl. On resumption it re-enters buildUrl with itself
 * and wraps a finished String result in a CommonUrl.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.common.url.CommonUrl;

public final class WebCardUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebCardSlothViewModel owner;
    public int stateFlags;
    public Object value;

    public WebCardUrlContinuation(WebCardSlothViewModel webCardSlothViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = webCardSlothViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value or failure for buildUrl to read after re-entry.
        this.value = obj;
        // Marks the continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        Object objG = WebCardSlothViewModel.buildUrl(this.owner, null, null, this);
        if (objG != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            // A null String stays null instead of becoming a CommonUrl. The suspension marker
            // skips this step and is returned untouched.
            return (String) objG != null ? new CommonUrl((String) objG) : null;
        }
        return objG;
    }
}
