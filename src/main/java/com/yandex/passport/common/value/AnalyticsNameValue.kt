package com.yandex.passport.common.value

/** The analytics SDK's device id as the backend receives it. */
data class AnalyticsNameValue(@JvmField val value: String)
