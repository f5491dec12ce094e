package com.yandex.passport.internal.methods;

/**
 * Takes no arguments. The result is the credential-manager-for-autologin flag, read through
 * AutoLoginKey.
 */
public final class GetFlagCredentialManagerMethod extends MethodBase {
   public static final GetFlagCredentialManagerMethod GET_FLAG_CREDENTIAL_MANAGER;
   public static final AutoLoginKey flagParam;

   static {
      GET_FLAG_CREDENTIAL_MANAGER = new GetFlagCredentialManagerMethod(MethodName.GetFlagCredentialManagerForAutoLogin);
      flagParam = AutoLoginKey.flagCredentialManagerForAutologin;
   }

   public GetFlagCredentialManagerMethod(MethodName methodName) {
      super(methodName);
   }

   @Override
   public final MethodHandler getHandler() {
      return flagParam;
   }
}
