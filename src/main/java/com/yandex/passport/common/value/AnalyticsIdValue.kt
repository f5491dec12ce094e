package com.yandex.passport.common.value

/** The analytics SDK's install id (its uuid) as the backend and the web pages receive it. */
data class AnalyticsIdValue(@JvmField val value: String)
