/*
 * Named AnalyticsKey constants, all of kind 1, that serve both as parameter keys and as result
 * handlers. For example, CLIENT_ID feeds AcceptDeviceAuthorization, while PUSH_CODE reads the
 * result of GetPushCode.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.analytics.AnalyticsKey;

public final class ParamKey extends AnalyticsKey {
   /**
    * The strings mix underscores and hyphens and must match exactly the keys written into the
    * bundle.
    */
   public static final ParamKey CLIENT_ID = new ParamKey("client_id", 1);
   public static final ParamKey DEVICE_NAME = new ParamKey("device-name", 1);
   public static final ParamKey LOCATION_ID = new ParamKey("location_id", 1);
   public static final ParamKey EXTRA = new ParamKey("extra", 1);
   public static final ParamKey EXTRA_TAG = new ParamKey("extra_tag", 1);
   public static final ParamKey URI = new ParamKey("uri", 1);
   public static final ParamKey PUSH_CODE = new ParamKey("push_code", 1);
   public static final ParamKey PUSH_ID = new ParamKey("push_id", 1);
   public static final ParamKey STASH_VALUE = new ParamKey("stash-value", 1);
   public static final ParamKey TOKEN_VALUE = new ParamKey("token-value", 1);

   public ParamKey(String key, int kind) {
      super(key, kind);
   }
}
