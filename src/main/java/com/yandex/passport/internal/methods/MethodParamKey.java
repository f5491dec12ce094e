/*
 * Declares the shared string keys that method requests and replies use, each constructed with type
 * 3.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.analytics.AnalyticsKey;

public final class MethodParamKey extends AnalyticsKey {
    /**
     * The strings are used verbatim, so their spelling and the mix of hyphens and underscores must
     * stay as they are.
     */
    public static final MethodParamKey accountName = new MethodParamKey("account-name", 3);
    public static final MethodParamKey brand = new MethodParamKey("brand", 3);
    public static final MethodParamKey csrfToken = new MethodParamKey("crsf_token", 3);
    public static final MethodParamKey debugJson = new MethodParamKey("debug-json", 3);
    public static final MethodParamKey deviceCode = new MethodParamKey("device-code", 3);
    public static final MethodParamKey fromValueKey = new MethodParamKey("from-value-key", 3);
    public static final MethodParamKey host = new MethodParamKey("host", 3);
    public static final MethodParamKey machineReadableLogin = new MethodParamKey("machine-readable-login", 3);
    public static final MethodParamKey masterToken = new MethodParamKey("master-token", 3);
    public static final MethodParamKey normalizedDisplayLogin = new MethodParamKey("normalized_display_login", 3);
    /**
     * oauthToken and oauthTokenAlt use the same "oauth-token" string, so in a Bundle they address
     * the same entry.
     */
    public static final MethodParamKey oauthToken = new MethodParamKey("oauth-token", 3);
    public static final MethodParamKey processTag = new MethodParamKey("process_tag", 3);
    public static final MethodParamKey oauthTokenAlt = new MethodParamKey("oauth-token", 3);
    public static final MethodParamKey service = new MethodParamKey("service", 3);
    public static final MethodParamKey stashCell = new MethodParamKey("stash-cell", 3);
    public static final MethodParamKey trackId = new MethodParamKey("track-id", 3);
    /**
     * AuthorizationUrlMethod returns url as its handler, so changing this string changes where
     * that result is looked for.
     */
    public static final MethodParamKey url = new MethodParamKey("url", 3);
    public static final MethodParamKey userCode = new MethodParamKey("user-code", 3);

    public MethodParamKey(String str, int type) {
        super(str, type);
    }
}
