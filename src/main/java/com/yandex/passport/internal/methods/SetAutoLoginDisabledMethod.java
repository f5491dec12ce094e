/*
 * Builds the SetAutoLoginDisabled call from a Bundle that holds an environment code, a uid and a
 * boolean flag. The account and the flag become two parameters, a UidParamValue and an
 * AutoLoginDisabledParameter, returned in that order by getParameters. The shared EmptyParam
 * instance is the handler.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class SetAutoLoginDisabledMethod extends MethodBase {
    public final List arguments;
    public final AutoLoginDisabledParameter autoLoginDisabledArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;
    public final UidParamValue uidArgument;

    public SetAutoLoginDisabledMethod(Bundle bundle) {
        super(MethodName.SetAutoLoginDisabled);
        Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        // getBoolean returns false when the key is missing, so an absent flag reads as auto-login
        // not disabled.
        boolean disabled = bundle.getBoolean("is-auto-login-disabled");
        UidParamValue uidParam = new UidParamValue(uid);
        this.uidArgument = uidParam;
        AutoLoginDisabledParameter disabledParameter = new AutoLoginDisabledParameter(disabled);
        this.autoLoginDisabledArgument = disabledParameter;
        // The array fixes the order of the arguments: the uid parameter first, then the flag.
        this.arguments = kotlin.collections.ArraysKt.asList(new ParamMethod[]{uidParam, disabledParameter});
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
