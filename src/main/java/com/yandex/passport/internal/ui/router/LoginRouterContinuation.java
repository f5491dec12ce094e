/*
 * A coroutine frame for the static CornerTreatment.resolveRequest that carries login properties, a
 * cache entry and a spilled value across a suspension. invokeSuspend stores the resumed value in
 * result and calls resolveRequest again with the owner, two null arguments and this frame.
 */
package com.yandex.passport.internal.ui.router;

import com.yandex.passport.internal.properties.LoginProperties;

import com.yandex.passport.internal.push.ContentCacheEntry;
import suspending.CoroutineFrame;

public final class LoginRouterContinuation extends CoroutineFrame {

    public Object spilledValue;
    public LoginProperties loginProperties;
    public ContentCacheEntry cacheEntry;
    public Object result;
    public int label;
    public final CornerTreatment owner;

    public LoginRouterContinuation(CornerTreatment owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return CornerTreatment.resolveRequest(this.owner, null, null, this);
    }
}
