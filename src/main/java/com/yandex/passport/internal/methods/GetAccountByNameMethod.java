/*
 * Reads an account name from a Bundle through MethodParamKey.accountName. It passes the name as
 * the single parameter of the GetAccountByName call, with AutoLoginKey2.PASSPORT_ACCOUNT as the
 * reply handler.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.Collections;
import java.util.List;

public final class GetAccountByNameMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest nameArgument;
    public final AutoLoginKey2 responseType = AutoLoginKey2.PASSPORT_ACCOUNT;

    public GetAccountByNameMethod(Bundle bundle) {
        super(MethodName.GetAccountByName);
        AnalyticsKey analyticsKey = MethodParamKey.accountName;
        String name = analyticsKey.read(bundle);
        // The request pairs the name with the key that read it, the same pattern the login and
        // push-id methods use.
        StashCellRequest request = new StashCellRequest(analyticsKey, name);
        this.nameArgument = request;
        this.arguments = Collections.singletonList(request);
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public List getParameters() {
        return this.arguments;
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public MethodHandler getHandler() {
        return this.responseType;
    }
}
