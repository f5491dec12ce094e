/*
 * Describes an AuthorizeByDeviceCode call. The constructor reads the environment and the device
 * code from a Bundle and wraps each one as a parameter object. getParameters returns them in that
 * order, environment first, and getHandler returns the fixed PASSPORT_ACCOUNT handler.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;


import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.List;

public final class AuthorizeByDeviceCodeMethod extends MethodBase {
    public final EnvironmentMethod environmentParam;
    public final StashCellRequest analyticsParam;
    public final List params;
    public final AutoLoginKey2 resultType;

    public AuthorizeByDeviceCodeMethod(Bundle bundle) {
        super(MethodName.AuthorizeByDeviceCode);

        Environment environment = (Environment) MethodDescriptors.environmentKey.getParcelableOrThrow(bundle);

        AnalyticsKey trackIdParam = MethodParamKey.deviceCode;
        // The key object used to read the code is also passed into the StashCellRequest, so the
        // value is paired with the same key it came from.
        String deviceCode = trackIdParam.read(bundle);

        this.environmentParam = new EnvironmentMethod(environment);
        this.analyticsParam = new StashCellRequest(trackIdParam, deviceCode);

        // The list is built once, so every getParameters call returns this same instance.
        this.params = CollectionsKt.listOf(new ParamMethod[]{
                this.environmentParam,
                this.analyticsParam
        });
        this.resultType = AutoLoginKey2.PASSPORT_ACCOUNT;
    }

    @Override
    public final List getParameters() {
        return this.params;
    }

    @Override
    public final MethodHandler getHandler() {
        return this.resultType;
    }
}
