/*
 * Wraps a ready Uid as the single UidParamValue parameter of the SetCurrentAccount call, with the
 * shared EmptyParam instance as handler. Unlike the Bundle-based methods, it does no decoding of
 * environment or uid.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class SetCurrentAccountMethod extends MethodBase {
    public final List arguments;
    public final UidParamValue uidArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public SetCurrentAccountMethod(Uid uid) {
        super(MethodName.SetCurrentAccount);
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
