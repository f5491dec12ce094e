package com.yandex.passport.common

/**
 * The SDK's common configuration. The process component hands the same object out as its Clock
 * (ClockModule builds it for both).
 */
class CommonConfig : Clock
