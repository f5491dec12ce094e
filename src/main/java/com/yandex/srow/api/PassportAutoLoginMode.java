package com.yandex.srow.api;

/**
 * Режим автологина.
 *
 * @see PassportAutoLoginProperties.Builder
 * @see PassportAutoLoginProperties
 */
public enum PassportAutoLoginMode {
    /**
     * Автологин возможен только если аккаунт единственный
     */
    EXACTLY_ONE_ACCOUNT,

    /**
     * Автологин возможен, даже если аккаунтов несколько
     */
    ONE_OR_MORE_ACCOUNT
}
