package com.yandex.srow.api;

import com.yandex.srow.internal.BaseProperties;

/**
 * Properties for authentication by QR-code.
 */
public interface PassportAuthByQrProperties extends BaseProperties {

    /**
     * Builder for {@link PassportAuthByQrProperties}.
     */
    interface Builder {
    }
}
