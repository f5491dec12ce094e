package com.yandex.passport.internal.properties;

import com.yandex.passport.internal.entities.Uid;

import java.util.LinkedHashMap;

/** Builds AuthorizationUrlProperties field by field (the account, the page to come back to, the tld). */
public final class AuthorizationUrlPropertiesBuilder {
    public Uid uid;
    public String returnUrl;
    public String tld;
    public LinkedHashMap<String, String> analyticsParams = new LinkedHashMap<>();

    public AuthorizationUrlProperties build() {
        return new AuthorizationUrlProperties(uid, returnUrl, tld, analyticsParams);
    }
}
