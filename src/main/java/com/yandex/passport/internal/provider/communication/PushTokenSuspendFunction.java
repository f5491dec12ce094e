package com.yandex.passport.internal.provider.communication;

import E9.A_2;

import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.internal.util.ResultUtils;

import coroutines2.y_2;

/**
 * Suspend function answering a push-token request. The response always carries a null token,
 * whatever platform is.
 */
public final class PushTokenSuspendFunction extends K9.j_2 implements S9.e_2 {

    public final AccountsHolder holder;

    public final PushPlatform platform;

    public PushTokenSuspendFunction(AccountsHolder holder, PushPlatform platform, I9.f_2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.platform = platform;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // Builds a fresh instance with the same holder and platform, bound to the new
        // continuation.
        return new PushTokenSuspendFunction(this.holder, this.platform, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y_2 scope = (y_2) obj;
        return ((PushTokenSuspendFunction) g((I9.f_2) obj2, scope)).k(A_2.a);
    }

    @Override
    public final Object k(Object obj) {
        ResultUtils.ensureSuccess(obj);
        // This fails fast: a null pushTokenSource throws NullPointerException before any response
        // is built.
        this.holder.pushTokenSource.getClass();
        return new HostResponse.PushTokenResponse(null);
    }
}
