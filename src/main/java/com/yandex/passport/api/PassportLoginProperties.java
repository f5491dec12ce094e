package com.yandex.passport.api;

import java.util.Map;

/**
 * What a host asks a sign-in with, as its builder hands it on: the values beyond the login-properties
 * source's (the host's client id, the source tag, the analytics params and headers, the social
 * login action and whether the account becomes the current one).
 */
public interface PassportLoginProperties {
    String getClientId();

    /** The analytics params sent with the sign-in. */
    Map getMapExtras();

    /** The extra headers sent with the sign-in's requests. */
    Map getMapValues();

    boolean isSetAsCurrent();

    /** The source tag of the sign-in ("passport/authsdk" ...). */
    String getTokenString();

    PassportLoginAction getLoginAction();
}
