package com.yandex.srow.api;

/**
 * Properties for social account binding.
 */
public interface PassportSocialBindProperties {

    /**
     * Builder for {@link PassportSocialBindProperties}.
     */
    interface Builder {
    }
}
