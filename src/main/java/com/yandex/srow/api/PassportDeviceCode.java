package com.yandex.srow.api;

/**
 * Device code.
 */
public interface PassportDeviceCode {
}
