package com.yandex.srow.api;

/**
 * Passport cookie.
 */
public interface PassportCookie {
}
