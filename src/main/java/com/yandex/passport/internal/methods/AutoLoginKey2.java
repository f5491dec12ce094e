/*
 * Declares two bundle keys of type 1, one for auto-login properties and one for the account, and
 * only the account key is flagged as an account parameter.
 */
package com.yandex.passport.internal.methods;

public final class AutoLoginKey2 extends BundleKey {
   public static final AutoLoginKey2 AUTO_LOGIN_PROPERTIES = new AutoLoginKey2(1, "passport-auto-login-properties", false);
   public static final AutoLoginKey2 PASSPORT_ACCOUNT = new AutoLoginKey2(1, "passport-account", true);

   public AutoLoginKey2(final int type, final String key, final boolean isAccountParameter) {
      super(type, key, isAccountParameter);
   }
}
