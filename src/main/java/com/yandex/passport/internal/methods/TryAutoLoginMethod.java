/*
 * Wraps caller-supplied AutoLoginProperties under the AutoLoginKey2.AUTO_LOGIN_PROPERTIES key as
 * the single parameter of the TryAutoLogin call. AutoLoginKey2 is used twice: its
 * AUTO_LOGIN_PROPERTIES constant keys the input, and its PASSPORT_ACCOUNT constant handles the
 * reply.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.AutoLoginProperties;

import java.util.Collections;
import java.util.List;

public final class TryAutoLoginMethod extends MethodBase {
    public final List arguments;
    public final ObjectParamMethodK autoLoginArgument;
    public final AutoLoginKey2 responseType = AutoLoginKey2.PASSPORT_ACCOUNT;

    public TryAutoLoginMethod(AutoLoginProperties properties) {
        super(MethodName.TryAutoLogin);
        ObjectParamMethodK paramMethod = new ObjectParamMethodK(AutoLoginKey2.AUTO_LOGIN_PROPERTIES, properties);
        this.autoLoginArgument = paramMethod;
        this.arguments = Collections.singletonList(paramMethod);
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
