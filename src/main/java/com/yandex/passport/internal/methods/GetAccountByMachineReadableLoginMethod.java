/*
 * Reads a machine-readable login from a Bundle through MethodParamKey.machineReadableLogin. It
 * sends that login as the only parameter of the GetAccountByMachineReadableLogin call, and
 * AutoLoginKey2.PASSPORT_ACCOUNT handles the reply.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.Collections;
import java.util.List;

public final class GetAccountByMachineReadableLoginMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest loginArgument;
    public final AutoLoginKey2 responseType = AutoLoginKey2.PASSPORT_ACCOUNT;

    public GetAccountByMachineReadableLoginMethod(Bundle bundle) {
        super(MethodName.GetAccountByMachineReadableLogin);
        AnalyticsKey analyticsKey = MethodParamKey.machineReadableLogin;
        // The key that reads the login is reused when the request is built, so reading and keying
        // stay on one key. What happens when the entry is absent depends on AnalyticsKey.read.
        String login = analyticsKey.read(bundle);
        StashCellRequest request = new StashCellRequest(analyticsKey, login);
        this.loginArgument = request;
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
