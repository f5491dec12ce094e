/*
 * Describes an AuthorizeByRawJson call. The constructor reads the environment and the value stored
 * under MethodParamKey.oauthTokenAlt from a Bundle and wraps each one as a parameter object.
 * getParameters returns them in that order, environment first, and getHandler returns the fixed
 * PASSPORT_ACCOUNT handler.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;


import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.List;

public final class AuthorizeByRawJsonMethod extends MethodBase {
    public final EnvironmentMethod environmentParam;
    public final StashCellRequest analyticsParam;
    public final List params;
    public final AutoLoginKey2 resultType;

    public AuthorizeByRawJsonMethod(Bundle bundle) {
        super(MethodName.AuthorizeByRawJson);
        Environment environment = (Environment) MethodDescriptors.environmentKey.getParcelableOrThrow(bundle);

        AnalyticsKey analyticsParam = MethodParamKey.oauthTokenAlt;
        String oauthTokenAlt = analyticsParam.read(bundle);

        this.environmentParam = new EnvironmentMethod(environment);
        // The key used to read the value is also passed into the StashCellRequest, so the value is
        // paired with the same key it came from.
        this.analyticsParam = new StashCellRequest(analyticsParam, oauthTokenAlt);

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
