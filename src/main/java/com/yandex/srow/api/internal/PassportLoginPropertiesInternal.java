package com.yandex.srow.api.internal;

import com.yandex.srow.api.PassportLoginProperties;

/**
 * Internal login properties
 */
public interface PassportLoginPropertiesInternal extends PassportLoginProperties {
    /**
     * Application package name
     */
    String getApplicationPackageName();
}
