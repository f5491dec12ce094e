package com.yandex.passport.internal.methods;

/**
 * Binds any handler to any value, with no behaviour beyond ParamMethod.
 */
public final class ObjectParamMethodV2 extends ParamMethod {
   public ObjectParamMethodV2(MethodHandler parameter, Object value) {
      super(parameter, value);
   }
}
