/*
 * Handles a DropTokenMethod by running a DropClientTokenAction through
 * CommonUtils.runSuspendCatching. It returns the value on success, or a new kotlin.Result.Failure
 * holding the extracted error.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.core.tokens.TokenComponents;
import com.yandex.passport.internal.methods.DropTokenMethod;
import com.yandex.passport.internal.methods.MethodBase;

import app.common.helpers.CommonUtils;

public final class TokenPerformer implements Performer {
    public final TokenComponents tokenStorage;

    public TokenPerformer(TokenComponents tokenStorage) {
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final Object perform(MethodBase method) {
        DropTokenMethod dropTokenMethod = (DropTokenMethod) method;

        DropClientTokenAction action = new DropClientTokenAction(this, dropTokenMethod, null);

        Object result = CommonUtils.runSuspendCatching(action);

        // Any error is rewrapped in a fresh Failure, so it reaches the caller as a value rather
        // than being thrown.
        Throwable error = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(result);
        if (error == null) return result;
        return new kotlin.Result.Failure(error);

    }
}
