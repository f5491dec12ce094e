package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Builds the UpdatePersonProfile call from a Bundle that holds an account and a PersonProfile
 * parcelable. The profile is read through MethodDescriptors.PROFILE and listed after the uid as a
 * second parameter. getHandler returns the shared EmptyParam instance.
 */
public final class UpdatePersonProfileMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest profileArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;
    public final UidParamValue uidArgument;

    public UpdatePersonProfileMethod(Bundle bundle) {
        super(MethodName.UpdatePersonProfile);
        Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        BundleKey bundleKey = MethodDescriptors.PROFILE;
        // Missing-entry handling comes from getParcelableOrThrow. The cast throws
        // ClassCastException if the stored Parcelable is not a PersonProfile.
        PersonProfile profile = (PersonProfile) bundleKey.getParcelableOrThrow(bundle);
        UidParamValue uidParam = new UidParamValue(uid);
        this.uidArgument = uidParam;
        // The profile is wrapped in a StashCellRequest together with its BundleKey, whereas
        // UpdateAvatarMethod wraps its Uri in ObjectParamMethodV2.
        StashCellRequest profileRequest = new StashCellRequest(bundleKey, profile);
        this.profileArgument = profileRequest;
        this.arguments = kotlin.collections.ArraysKt.asList(new ParamMethod[]{uidParam, profileRequest});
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
