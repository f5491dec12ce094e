package com.yandex.srow.api;

/**
 * Passport code.
 */
public interface PassportCode {
}
