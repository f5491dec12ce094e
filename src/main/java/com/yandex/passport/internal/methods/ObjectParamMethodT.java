package com.yandex.passport.internal.methods;

/**
 * Binds any handler to any value; GetDeviceCode uses it for client-bound.
 */
public final class ObjectParamMethodT extends ParamMethod {
   public ObjectParamMethodT(MethodHandler parameter, Object value) {
      super(parameter, value);
   }
}
