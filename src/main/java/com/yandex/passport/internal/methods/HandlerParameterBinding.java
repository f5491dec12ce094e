/*
 * A generic pairing of any MethodHandler with a value; it adds nothing to ParamMethod.
 */
package com.yandex.passport.internal.methods;

public final class HandlerParameterBinding extends ParamMethod {
    public HandlerParameterBinding(MethodHandler methodHandler, Object obj) {
        super(methodHandler, obj);
    }
}
