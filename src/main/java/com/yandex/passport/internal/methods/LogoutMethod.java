/*
 * Describes a Logout call. The constructor builds a Uid from the "environment" int and the
 * "passport-uid" long in a Bundle and makes it the only parameter. getHandler returns the shared
 * EmptyParam.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class LogoutMethod extends MethodBase {
    public final UidParamValue uidParam;
    public final List params;
    public final EmptyParam resultType;

    public LogoutMethod(Bundle bundle) {
        super(MethodName.Logout);

        // A missing "environment" or "passport-uid" key reads as 0 through Bundle.getInt and
        // Bundle.getLong.
        Uid uid = EnumLabels.createUid(Uid.Companion,
                Environment.from(bundle.getInt("environment")),
                bundle.getLong("passport-uid"));

        this.uidParam = new UidParamValue(uid);
        this.params = Collections.singletonList(this.uidParam);
        this.resultType = EmptyParam.INSTANCE;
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
