/*
 * Continuation for ChallengeArguments.resolveRawUrl that also converts its answer. When resumed it
 * re-enters resolveRawUrl, then wraps a non-null string in UrlHelper2 and returns null for a null
 * one.
 */
package com.yandex.passport.internal.ui.challenge;

import com.yandex.passport.common.url.UrlHelper2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeUrlContinuation extends ContinuationImpl {
    public final ChallengeArguments owner;
    public Object result;
    public int state;

    public ChallengeUrlContinuation(ChallengeArguments challengeArguments, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeArguments;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        ChallengeArguments challengeArguments = this.owner;
        obj = challengeArguments.resolveRawUrl(null, null, this);
        // If resolveRawUrl suspends again, the marker is returned unchanged, so the conversion
        // happens on the next resumption.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        String url = (String) obj;
        if (url != null) {
            return new UrlHelper2(url);
        }
        return null;
    }
}
