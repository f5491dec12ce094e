/*
 * Describes a GetUidByNormalizedLogin call. The constructor reads the normalized display login
 * from a Bundle and wraps it, together with its key, as the only parameter. getHandler returns
 * FilterHandler.DEFAULT.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.Collections;
import java.util.List;

public final class GetUidByNormalizedLoginMethod extends MethodBase {
    public final StashCellRequest analyticsParam;
    public final List params;
    public final FilterHandler resultType;

    public GetUidByNormalizedLoginMethod(Bundle bundle) {
        super(MethodName.GetUidByNormalizedLogin);

        AnalyticsKey loginParam = MethodParamKey.normalizedDisplayLogin;
        String normalizedDisplayLogin = loginParam.read(bundle);

        this.analyticsParam = new StashCellRequest(loginParam, normalizedDisplayLogin);
        // singletonList gives an immutable one-element list, so getParameters always returns
        // exactly this one entry.
        this.params = Collections.singletonList(this.analyticsParam);
        this.resultType = FilterHandler.DEFAULT;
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
