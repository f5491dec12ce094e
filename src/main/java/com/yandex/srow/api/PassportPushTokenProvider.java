/*
 * Supplies a push token for a requested scope, as configured through PassportProperties.
 */
package com.yandex.srow.api;

/**
 * @see PassportProperties
 */
public interface PassportPushTokenProvider {

    String getToken(String scope);
}
