/*
 * Resumes DeleteWebUrlFactory.getRedirectUrl and turns its String result into a UrlHelper2.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.passport.common.url.UrlHelper2;

public final class RedirectUrlContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final DeleteWebUrlFactory owner;

    public RedirectUrlContinuation(DeleteWebUrlFactory owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DeleteWebUrlFactory deleteWebUrlFactory = this.owner;
        UrlHelper2 url = null;
        Object objGetRedirectUrl = deleteWebUrlFactory.getRedirectUrl(null, null, this);
        // COROUTINE_SUSPENDED is returned as is so the suspension reaches the caller. Only a
        // completed value goes on to conversion.
        if (objGetRedirectUrl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objGetRedirectUrl;
        }
        String str = (String) objGetRedirectUrl;
        // A null redirect stays null, and any non-null string is wrapped in a new UrlHelper2.
        return str != null ? new UrlHelper2(str) : url;
    }
}
