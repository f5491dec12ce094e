/*
 * Builds the UpdateAvatar call from a Bundle that holds an account and an avatar Uri. The Uri is
 * read through MethodDescriptors.AVATAR and sent after the uid as a second parameter. The shared
 * EmptyParam instance handles the reply.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class UpdateAvatarMethod extends MethodBase {
    public final List arguments;
    public final ObjectParamMethodV2 avatarArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;
    public final UidParamValue uidArgument;

    public UpdateAvatarMethod(Bundle bundle) {
        super(MethodName.UpdateAvatar);
        Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        BundleKey bundleKey = MethodDescriptors.AVATAR;
        // Any error for a missing avatar entry comes from getParcelableOrThrow. The cast throws
        // ClassCastException if the returned object is not a Uri.
        Uri avatarUri = (Uri) bundleKey.getParcelableOrThrow(bundle);
        UidParamValue uidParam = new UidParamValue(uid);
        this.uidArgument = uidParam;
        ObjectParamMethodV2 objectParamMethod = new ObjectParamMethodV2(bundleKey, avatarUri);
        this.avatarArgument = objectParamMethod;
        this.arguments = kotlin.collections.ArraysKt.asList(new ParamMethod[]{uidParam, objectParamMethod});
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
