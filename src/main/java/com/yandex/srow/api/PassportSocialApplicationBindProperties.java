package com.yandex.srow.api;

/**
 * Properties for social application binding.
 */
public interface PassportSocialApplicationBindProperties {

    /**
     * Builder for {@link PassportSocialApplicationBindProperties}.
     */
    interface Builder {
    }
}
