package com.yandex.passport.internal.methods;

/**
 * Binds any handler to any value and adds nothing to ParamMethod.
 */
public final class ObjectParamMethodR extends ParamMethod {
   public ObjectParamMethodR(MethodHandler parameter, Object value) {
      super(parameter, value);
   }
}
