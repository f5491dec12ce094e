/*
 * Builds the request for MethodName.GetAccountManagementUrl from an incoming Bundle. The
 * "environment" int and the "passport-uid" long are combined into a Uid, which becomes the single
 * parameter, and MethodDescriptors.accountManagementUrlHandler reads the reply.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class AccountManagementUrlMethod extends MethodBase {
    public final UidParamValue uidParameter;
    public final List parameters;
    public final MethodDescriptors handler;

    public AccountManagementUrlMethod(Bundle bundle) {
        super(MethodName.GetAccountManagementUrl);
        // Bundle.getInt and getLong return 0 when the key is absent, so a missing entry gives
        // environment code 0 and uid 0 instead of an exception.
        Environment env = Environment.from(bundle.getInt("environment"));
        Uid uid = EnumLabels.createUid(Uid.Companion, env, bundle.getLong("passport-uid"));
        UidParamValue uidParameter = new UidParamValue(uid);

        this.uidParameter = uidParameter;
        this.parameters = Collections.singletonList(uidParameter);
        this.handler = MethodDescriptors.accountManagementUrlHandler;
    }

    @Override
    public List getParameters() {
        return parameters;
    }

    @Override
    public MethodHandler getHandler() {
        return handler;
    }
}
