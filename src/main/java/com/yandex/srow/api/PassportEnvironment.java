package com.yandex.srow.api;

/**
 * <code>PassportEnvironment</code> определяет Passport окружение SDK.
 */
public interface PassportEnvironment {
    int getInteger();
}
