/*
 * Resumes DeleteForeverPresenter.getUrl and turns its String result into a UrlHelper2.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.common.url.UrlHelper2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUrlContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final DeleteForeverPresenter owner;

    public GetUrlContinuation(DeleteForeverPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DeleteForeverPresenter deleteForeverPresenter = this.owner;
        UrlHelper2 url = null;
        Object objGetUrl = deleteForeverPresenter.getUrl(null, this);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends too. Only a
        // finished value is converted.
        if (objGetUrl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objGetUrl;
        }
        String str = (String) objGetUrl;
        // A null String stays null instead of being wrapped. Any non-null string becomes a new
        // UrlHelper2.
        return str != null ? new UrlHelper2(str) : url;
    }
}
