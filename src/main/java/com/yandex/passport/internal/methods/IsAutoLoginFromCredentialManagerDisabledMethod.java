/*
 * Describes an IsAutoLoginFromCredentialManagerDisabled call. It takes no Bundle, and its handler
 * is the shared AutoLoginKey.isAutoLoginDisabled.
 */
package com.yandex.passport.internal.methods;

public final class IsAutoLoginFromCredentialManagerDisabledMethod extends MethodBase {
    /**
     * One shared instance is enough because the object holds no per-call values.
     */
    public static final IsAutoLoginFromCredentialManagerDisabledMethod instance = new IsAutoLoginFromCredentialManagerDisabledMethod(MethodName.IsAutoLoginFromCredentialManagerDisabled);
    public static final AutoLoginKey resultStrategy = AutoLoginKey.isAutoLoginDisabled;

    public IsAutoLoginFromCredentialManagerDisabledMethod(MethodName methodName) {
        super(methodName);
    }

    @Override
    public final MethodHandler getHandler() {
        return resultStrategy;
    }
}
