/*
 * A shared, parameterless GetSavedPushPayload call whose result is read through
 * BundleKeyWithFlags.pushDataKey.
 */
package com.yandex.passport.internal.methods;

public final class GetSavedPushPayloadMethod extends MethodBase {
   public static final GetSavedPushPayloadMethod GET_SAVED_PUSH_PAYLOAD;
   public static final BundleKeyWithFlags savedPushParam;

   static {
      GET_SAVED_PUSH_PAYLOAD = new GetSavedPushPayloadMethod(MethodName.GetSavedPushPayload);
      savedPushParam = BundleKeyWithFlags.pushDataKey;
   }

   public GetSavedPushPayloadMethod(MethodName methodName) {
      super(methodName);
   }

   @Override
   public final MethodHandler getHandler() {
      // The static final field is read on each call, so the handler is the one set at class
      // initialisation.
      return savedPushParam;
   }
}
