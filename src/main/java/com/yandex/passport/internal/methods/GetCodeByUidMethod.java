package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.CredentialProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.util.ResultUtils;

import java.util.List;

/**
 * A one-time code for an account: its uid and the client credentials to ask with
 * ("client-credential-provider"), read from the bundle as ChildCodeMethod reads them.
 */
public final class GetCodeByUidMethod extends MethodBase {
    public final UidParamMethod uidParameter;
    public final StashCellRequest credentialProviderParameter;
    public final MethodDescriptors handler;
    public final List parameters;

    public GetCodeByUidMethod(Bundle bundle) {
        super(MethodName.GetCodeByUid);
        Uid uid = (Uid) MethodDescriptors.uidKey.getParcelableOrThrow(bundle);
        String key = "client-credential-provider";
        Parcelable parcelable = ResultUtils.getParcelable(bundle, key, ResultUtils.class);
        if (parcelable == null) {
            throw new IllegalStateException("can't get required parcelable " + key);
        }
        this.uidParameter = new UidParamMethod(uid);
        this.credentialProviderParameter = new StashCellRequest((CredentialProvider) parcelable);
        this.handler = MethodDescriptors.codeHandler;
        this.parameters = kotlin.collections.ArraysKt.asList(new ParamMethod[]{this.uidParameter, this.credentialProviderParameter});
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
