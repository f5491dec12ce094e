/*
 * Describes an OnAccountUpgradeDeclined call. It takes an already built Uid instead of a Bundle
 * and wraps it as the only parameter. getHandler returns the shared EmptyParam.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class OnAccountUpgradeDeclinedMethod extends MethodBase {
    public final UidParamValue uidParam;
    public final List params;
    public final EmptyParam resultType;

    public OnAccountUpgradeDeclinedMethod(Uid uid) {
        super(MethodName.OnAccountUpgradeDeclined);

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
