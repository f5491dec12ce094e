package com.yandex.passport.api

/**
 * What the sign-in screen is opened with through the public API (RouterIntentContract type 2):
 * the host's login properties, turned into the library's own by CommonUtils.toLoginProperties.
 */
interface LoginRequest : ApiLoginProperties
