/*
 * A shared, parameterless call that reads the credential-manager flag for autologin through
 * AutoLoginKey.flagCredentialManagerForAutologin. Two static fields refer to the one instance.
 */
package com.yandex.passport.internal.methods;

public final class GetFlagCredentialManagerMethod extends MethodBase {
   public static final GetFlagCredentialManagerMethod GET_FLAG_CREDENTIAL_MANAGER;
   public static final AutoLoginKey flagParam;
   /** The shared instance under the name the auto-login repository reads it by. */
   public static final GetFlagCredentialManagerMethod instance;

   static {
      GET_FLAG_CREDENTIAL_MANAGER = new GetFlagCredentialManagerMethod(MethodName.GetFlagCredentialManagerForAutoLogin);
      flagParam = AutoLoginKey.flagCredentialManagerForAutologin;
      // This is assigned after the main constant, so both names point to the same object and
      // identity comparisons between them hold.
      instance = GET_FLAG_CREDENTIAL_MANAGER;
   }

   public GetFlagCredentialManagerMethod(MethodName methodName) {
      super(methodName);
   }

   @Override
   public final MethodHandler getHandler() {
      return flagParam;
   }
}
