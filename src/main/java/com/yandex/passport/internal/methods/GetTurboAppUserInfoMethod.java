/*
 * Describes a GetTurboAppUserInfo call. The constructor reads the environment and the value stored
 * under MethodParamKey.oauthToken from a Bundle and wraps each one as a parameter object.
 * getParameters returns them in that order, environment first, and getHandler returns
 * MethodDescriptors.TURBO_APP_USER_INFO.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;


import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.List;

public final class GetTurboAppUserInfoMethod extends MethodBase {
    public final EnvironmentMethod environmentParam;
    public final StashCellRequest analyticsParam;
    public final List params;
    public final MethodDescriptors resultType;

    public GetTurboAppUserInfoMethod(Bundle bundle) {
        super(MethodName.GetTurboAppUserInfo);

        Environment environment = (Environment) MethodDescriptors.environmentKey.getParcelableOrThrow(bundle);

        AnalyticsKey analyticsParam = MethodParamKey.oauthToken;
        String oauthToken = analyticsParam.read(bundle);

        this.environmentParam = new EnvironmentMethod(environment);
        this.analyticsParam = new StashCellRequest(analyticsParam, oauthToken);

        this.params = CollectionsKt.listOf(new ParamMethod[]{
                this.environmentParam,
                this.analyticsParam
        });
        this.resultType = MethodDescriptors.TURBO_APP_USER_INFO;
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
