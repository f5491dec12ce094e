package com.yandex.passport.internal.methods;

/**
 * Pairs a handler with a value, and the handler's key names the entry.
 */
public final class ObjectParamMethod extends ParamMethod {
   public ObjectParamMethod(MethodHandler parameter, Object value) {
      super(parameter, value);
   }
}
