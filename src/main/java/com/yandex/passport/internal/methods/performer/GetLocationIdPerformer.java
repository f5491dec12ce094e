/*
 * Fetches a location id by running UidToStringContinuation, with this performer and the
 * GetLocationIdMethod, under runSuspendCatchingAlt. The continuation reaches GetLocationIdUseCase
 * through this object, and the outcome, value or Failure, is returned unchanged.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.GetLocationIdMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.usecase.GetLocationIdUseCase;

import app.common.helpers.CommonUtils;

public final class GetLocationIdPerformer implements Performer {

    public final GetLocationIdUseCase getLocationIdUseCase;

    public GetLocationIdPerformer(GetLocationIdUseCase getLocationIdUseCase) {
        this.getLocationIdUseCase = getLocationIdUseCase;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        return CommonUtils.runSuspendCatchingAlt(new UidToStringContinuation(this, (GetLocationIdMethod) methodBase,null));
    }
}
