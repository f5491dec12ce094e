/*
 * A shared, parameterless GetDebugJSon call whose result is read through MethodParamKey.debugJson.
 */
package com.yandex.passport.internal.methods;

public final class GetDebugJsonMethod extends MethodBase {
   public static final GetDebugJsonMethod GET_DEBUG_JSON;
   public static final MethodParamKey debugJsonParam;

   static {
      GET_DEBUG_JSON = new GetDebugJsonMethod(MethodName.GetDebugJSon);
      debugJsonParam = MethodParamKey.debugJson;
   }

   public GetDebugJsonMethod(MethodName methodName) {
      super(methodName);
   }

   @Override
   public final MethodHandler getHandler() {
      // The static field is returned at call time, so the order of the two assignments in the
      // static block makes no difference to callers.
      return debugJsonParam;
   }
}
