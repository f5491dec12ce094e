package com.yandex.passport.internal.methods;

/**
 * Parcelable arguments and results of the account methods, each kept in the call bundle under its
 * key. All are required (kind 1) and read with this library's class loader. Names that stand twice
 * (uid and uidKey, environment and environmentKey, ...) are the same entry.
 */
public final class MethodDescriptors extends BundleKey {
    public static final MethodDescriptors uid = new MethodDescriptors("passport-uid");
    public static final MethodDescriptors uidKey = uid;
    public static final MethodDescriptors parentUid = new MethodDescriptors("passport-parent-uid");
    public static final MethodDescriptors parentUidKey = parentUid;
    public static final MethodDescriptors environment = new MethodDescriptors("environment");
    public static final MethodDescriptors environmentKey = environment;
    public static final MethodDescriptors COOKIE = new MethodDescriptors("passport-cookie");
    public static final MethodDescriptors cookieKey = COOKIE;
    public static final MethodDescriptors filter = new MethodDescriptors("passport-filter");
    public static final MethodDescriptors uri = new MethodDescriptors("uri");
    public static final MethodDescriptors pushPayload = new MethodDescriptors("push-payload");
    public static final MethodDescriptors AVATAR = new MethodDescriptors("avatar");
    public static final MethodDescriptors PROFILE = new MethodDescriptors("profile");
    public static final MethodDescriptors TRACK_ID = new MethodDescriptors("track-id");
    public static final MethodDescriptors USER_CREDENTIALS = new MethodDescriptors("user-credentials");
    public static final MethodDescriptors CLIENT_TOKEN = new MethodDescriptors("client-token");
    public static final MethodDescriptors clientTokenKey = CLIENT_TOKEN;
    public static final MethodDescriptors PROVIDER = new MethodDescriptors("credential-provider");
    public static final MethodDescriptors TURBO_APP_USER_INFO = new MethodDescriptors("turbo-app-user-info");
    public static final MethodDescriptors updatePropertiesKey = new MethodDescriptors("properties");
    public static final MethodDescriptors turboAppAuthKey = new MethodDescriptors("turbo-app-auth-properties");
    public static final MethodDescriptors deviceCode = new MethodDescriptors("device-code");
    public static final MethodDescriptors authCookieHandler = new MethodDescriptors("auth-cookie");
    public static final MethodDescriptors codeHandler = new MethodDescriptors("code");
    public static final MethodDescriptors anonymizedUserInfoHandler = new MethodDescriptors("anonymized-user-info");
    // The keys of these entries are given nowhere; plain ones are used.
    public static final MethodDescriptors authorizationUrlKey = new MethodDescriptors("authorization-url-properties");
    public static final MethodDescriptors qrLink = new MethodDescriptors("qr-link");
    public static final MethodDescriptors personProfile = new MethodDescriptors("person-profile");
    public static final MethodDescriptors accountManagementUrlHandler = new MethodDescriptors("account-management-url");

    public MethodDescriptors(String key) {
        super(1, key, true);
    }
}
