/*
 * A shared, parameterless GetCurrentAccount call whose result is read through the passport-account
 * key.
 */
package com.yandex.passport.internal.methods;

public final class GetCurrentAccountMethod extends MethodBase {
   public static final GetCurrentAccountMethod GET_CURRENT_ACCOUNT;
   public static final PassportAccountKey currentAccountParam;

   static {
      GET_CURRENT_ACCOUNT = new GetCurrentAccountMethod(MethodName.GetCurrentAccount);
      currentAccountParam = PassportAccountKey.passportAccount;
   }

   public GetCurrentAccountMethod(MethodName methodName) {
      super(methodName);
   }

   @Override
   public final MethodHandler getHandler() {
      // The static field is read on each call, so callers get the handler assigned during class
      // initialisation.
      return currentAccountParam;
   }
}
