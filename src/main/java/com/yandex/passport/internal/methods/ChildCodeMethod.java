/*
 * Builds the MethodName.GetChildCodeByUidParent request from three bundle values: the child uid,
 * the parent uid and a CredentialProvider. They are listed as parameters in that fixed order, and
 * MethodDescriptors.codeHandler reads the reply. The two uids are read through descriptor keys,
 * while the provider is fetched directly with ResultUtils.getParcelable.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.CredentialProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.util.ResultUtils;

import java.util.List;

public final class ChildCodeMethod extends MethodBase {
    public final UidParamMethod uidParameter;
    public final ParentUidParameter parentUidParameter;
    public final StashCellRequest providerParameter;
    public final MethodDescriptors handler;
    public final List parameters;

    /**
     * Reads the uid, the parent uid and "client-credential-provider" in that order. The first one
     * missing throws IllegalStateException.
     */
    public ChildCodeMethod(Bundle bundle) {
        super(MethodName.GetChildCodeByUidParent);
        Uid uid = (Uid) MethodDescriptors.uidKey.getParcelableOrThrow(bundle);
        Uid parentUid = (Uid) MethodDescriptors.parentUidKey.getParcelableOrThrow(bundle);
        
        Class<ResultUtils> classLoader = ResultUtils.class;
        String key = "client-credential-provider";
        
        Parcelable parcelable = ResultUtils.getParcelable(bundle, key, classLoader);
        // This check uses the same message as BundleKey, so a missing provider fails in the same
        // way as a missing uid.
        if (parcelable == null) {
            throw new IllegalStateException(("can't get required parcelable " + key).toString());
        }
        
        CredentialProvider credentialProvider = (CredentialProvider) parcelable;
        UidParamMethod uidParam = new UidParamMethod(uid);
        // ParentUidParameter pairs the parent uid with parentUidKey, the same key it was read from
        // above.
        ParentUidParameter parentUidParam = new ParentUidParameter(parentUid);
        StashCellRequest stashRequest = new StashCellRequest(credentialProvider);

        this.uidParameter = uidParam;
        this.parentUidParameter = parentUidParam;
        this.providerParameter = stashRequest;
        this.handler = MethodDescriptors.codeHandler;
        // ArraysKt.asList wraps the array as a fixed-size list, and the order uid, parent uid,
        // provider is the order getParameters returns.
        this.parameters = kotlin.collections.ArraysKt.asList(
            new ParamMethod[]{this.uidParameter, this.parentUidParameter, this.providerParameter}
        );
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
