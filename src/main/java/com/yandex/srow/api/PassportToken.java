/*
 * Wraps an access token string as returned by PassportApi.getToken.
 */
package com.yandex.srow.api;

public interface PassportToken {

    String getValue();
}
