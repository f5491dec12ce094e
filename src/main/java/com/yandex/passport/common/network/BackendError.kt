package com.yandex.passport.common.network

/**
 * An error code that the account backend names in a failed response. Only the codes that the
 * callers test for stand here; anything else maps to a plain backend error at the caller.
 */
enum class BackendError {
    AUTHORIZATION_PENDING,
    BAD_VERIFICATION_CODE,
    BILLING_OPTIONS_EMPTY,
    BLACKBOX_EXPIRED_TOKEN,
    BRAND_NOT_FOUND,
    BRAND_REQUIRED,
    DEVICE_MAX_COUNT,
    INVALID_GRANT,
    NODE_UNKNOWN_ERROR,
    OAUTH_TOKEN_INVALID,
    PHONE_NUMBER_ALREADY_CONFIRMED_ERROR,
    SERVICE_REQUIRED,
    SESSIONID_INVALID,
    TRACK_ID_INVALID,
    TRACK_ID_INVALID_ERROR1,
    TRACK_NOT_FOUND,
    TRACK_UNKNOWN_ERROR,
    WRONG_LOCATION,
    YANDEX_TOKEN_INVALID,
}
