package com.yandex.srow.api;

/**
 * Jwt token.
 */
public interface PassportTurboAppJwtToken {
}
