/*
 * Takes the disabled flag as a plain boolean, with no account, and sends it as the single
 * AutoLoginDisabledParameter of the SetAutoLoginFromCredentialManagerDisabled call. The handler is
 * the shared EmptyParam instance. It uses the same parameter type as SetAutoLoginDisabledMethod,
 * but without a uid beside it.
 */
package com.yandex.passport.internal.methods;

import java.util.Collections;
import java.util.List;

public final class SetAutoLoginFromCredentialManagerDisabledMethod extends MethodBase {
    public final AutoLoginDisabledParameter autoLoginDisabledArgument;
    public final List arguments;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public SetAutoLoginFromCredentialManagerDisabledMethod(boolean disabled) {
        super(MethodName.SetAutoLoginFromCredentialManagerDisabled);
        AutoLoginDisabledParameter disabledParameter = new AutoLoginDisabledParameter(disabled);
        this.autoLoginDisabledArgument = disabledParameter;
        this.arguments = Collections.singletonList(disabledParameter);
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
