/*
 * Takes a ready Uid object, with no Bundle decoding, and exposes it as the single UidParamValue
 * parameter of the GetAccountByUid call. Replies go to AutoLoginKey2.PASSPORT_ACCOUNT, the same
 * handler used by the lookups by name and by machine-readable login.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

import java.util.Collections;
import java.util.List;

public final class GetAccountByUidMethod extends MethodBase {
    public final List arguments;
    public final AutoLoginKey2 responseType = AutoLoginKey2.PASSPORT_ACCOUNT;
    public final UidParamValue uidArgument;

    public GetAccountByUidMethod(Uid uid) {
        super(MethodName.GetAccountByUid);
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
