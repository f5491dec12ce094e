package com.yandex.passport.internal.methods;

/**
 * Binds any handler to any value, with no behaviour beyond ParamMethod.
 */
public final class ObjectParamMethodM extends ParamMethod {
   public ObjectParamMethodM(MethodHandler parameter, Object value) {
      super(parameter, value);
   }
}
