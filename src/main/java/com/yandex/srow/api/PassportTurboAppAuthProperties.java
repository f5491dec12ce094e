package com.yandex.srow.api;

import com.yandex.srow.internal.BaseProperties;

/**
 * Properties for Turbo auth.
 */
public interface PassportTurboAppAuthProperties extends BaseProperties {
}
