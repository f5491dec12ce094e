/*
 * Builds the PerformSync call from a Bundle. The account is rebuilt from the stored environment
 * code and long uid, then wrapped as the only UidParamValue parameter. The shared EmptyParam
 * instance serves as the handler.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class PerformSyncMethod extends MethodBase {
    public final List arguments;
    public final UidParamValue uidArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public PerformSyncMethod(Bundle bundle) {
        super(MethodName.PerformSync);
        // getInt and getLong return 0 for missing keys, so this line does not fail when
        // "environment" or "passport-uid" is absent.
        Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        UidParamValue uidParam = new UidParamValue(uid);
        this.uidArgument = uidParam;
        this.arguments = Collections.singletonList(uidParam);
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
