/*
 * Builds the DropAllTokensByUid call from a Bundle. The int environment code and the long
 * "passport-uid" are combined into a Uid, which becomes the single UidParamValue returned by
 * getParameters. getHandler hands back the shared EmptyParam instance.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class DropAllTokensByUidMethod extends MethodBase {
    public final List arguments;
    public final UidParamValue uidArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public DropAllTokensByUidMethod(Bundle bundle) {
        super(MethodName.DropAllTokensByUid);
        // No key here is checked for presence: getInt and getLong fall back to 0, so a missing
        // entry still produces a Uid.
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
