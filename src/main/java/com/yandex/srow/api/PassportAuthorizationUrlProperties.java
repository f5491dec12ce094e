package com.yandex.srow.api;

/**
 * Properties for an authorization url.
 */
public interface PassportAuthorizationUrlProperties {

    /**
     * Builder for {@link PassportAuthorizationUrlProperties}.
     */
    interface Builder {
    }
}
