/*
 * Builds the MethodName.GetAuthCookie request from a Bundle. A Uid is rebuilt from the
 * "environment" int and the "passport-uid" long and exposed as the sole parameter, and
 * MethodDescriptors.authCookieHandler parses the reply.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class AuthCookieMethod extends MethodBase {
    public final UidParamValue uidParameter;
    public final List parameters;
    public final MethodDescriptors handler;

    public AuthCookieMethod(Bundle bundle) {
        super(MethodName.GetAuthCookie);
        Environment env = Environment.from(bundle.getInt("environment"));
        Uid uid = EnumLabels.createUid(Uid.Companion, env, bundle.getLong("passport-uid"));
        UidParamValue uidParameter = new UidParamValue(uid);

        this.uidParameter = uidParameter;
        // Collections.singletonList returns an immutable list, so callers of getParameters cannot
        // add or remove parameters.
        this.parameters = Collections.singletonList(uidParameter);
        this.handler = MethodDescriptors.authCookieHandler;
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
