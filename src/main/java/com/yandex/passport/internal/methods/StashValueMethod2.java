/*
 * Binds a value to a handler, and the one-argument form defaults the handler to
 * MethodParamKey.trackId.
 */
package com.yandex.passport.internal.methods;

public final class StashValueMethod2 extends ParamMethod {
   public StashValueMethod2(String value) {
      super(MethodParamKey.trackId, value);
   }

   public StashValueMethod2(MethodHandler parameter, Object value) {
      super(parameter, value);
   }
}
