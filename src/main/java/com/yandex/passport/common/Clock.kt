package com.yandex.passport.common

/** The time source the SDK's time-dependent parts are given (badges storage, link-auth limits, configs). */
interface Clock
