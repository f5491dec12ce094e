/*
 * Tries to add a Plus device by running TryAddPlusDeviceContinuation under runSuspendCatchingAlt.
 * Any failure is replaced by the exception that TokenResponseHelper.mapException produces, still
 * wrapped in kotlin.Result.Failure, and successful values are returned as produced.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.TryAddPlusDeviceMethod;
import com.yandex.passport.internal.usecase.TryAddPlusDeviceUseCase;

import app.common.helpers.CommonUtils;

public final class TryAddPlusDevicePerformer implements Performer {
    
    public final TokenResponseHelper tokenResponseHelper;

    public final TryAddPlusDeviceUseCase tryAddPlusDeviceUseCase;

    public TryAddPlusDevicePerformer(TryAddPlusDeviceUseCase tryAddPlusDeviceUseCase, TokenResponseHelper tokenResponseHelper) {
        this.tryAddPlusDeviceUseCase = tryAddPlusDeviceUseCase;
        this.tokenResponseHelper = tokenResponseHelper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final TryAddPlusDeviceMethod tryAddPlusDeviceMethod = (TryAddPlusDeviceMethod) methodBase;

        Object perform2 = CommonUtils.runSuspendCatchingAlt(new TryAddPlusDeviceContinuation(this, tryAddPlusDeviceMethod, null));
        Throwable e21 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(perform2);
        if (e21 != null) {
            try {
                // Throwing the mapped exception into the local catch is how it becomes the Failure
                // payload; if mapException itself throws, that throwable is wrapped instead.
                throw TokenResponseHelper.mapException(tokenResponseHelper, e21, null, null, null, null, null,62);
            } catch (final Throwable e22) {
                perform2 = new kotlin.Result.Failure(e22);
            }
        }
        return perform2;
    }
}
