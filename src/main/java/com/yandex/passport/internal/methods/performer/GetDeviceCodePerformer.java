/*
 * Requests a device code by running GetDeviceCodeContinuation under runSuspendCatchingAlt; the
 * continuation reaches DeviceAuthorizationHelper and TokenResponseHelper through this performer.
 * The method is cast to GetDeviceCodeMethod before the continuation is built, and the resulting
 * value or Failure is returned without further mapping here.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.GetDeviceCodeMethod;
import com.yandex.passport.internal.methods.MethodBase;

import app.common.helpers.CommonUtils;

public final class GetDeviceCodePerformer implements Performer {

    public final DeviceAuthorizationHelper deviceAuthorizationHelper;

    public final TokenResponseHelper tokenResponseHelper;

    public GetDeviceCodePerformer(DeviceAuthorizationHelper deviceAuthorizationHelper, TokenResponseHelper tokenResponseHelper) {
        this.deviceAuthorizationHelper = deviceAuthorizationHelper;
        this.tokenResponseHelper = tokenResponseHelper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {

        final GetDeviceCodeMethod getDeviceCodeMethod = (GetDeviceCodeMethod) methodBase;

        return CommonUtils.runSuspendCatchingAlt(new GetDeviceCodeContinuation(this, getDeviceCodeMethod, null));
    }

}
