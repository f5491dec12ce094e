/*
 * Adds nothing to ParamMethod; it only gives AuthorizationUrlMethod's handler-and-value pair its
 * own type.
 */
package com.yandex.passport.internal.methods;

public final class AuthorizationUrlParameter extends ParamMethod {
    public AuthorizationUrlParameter(MethodHandler methodHandler, Object obj) {
        super(methodHandler, obj);
    }
}
