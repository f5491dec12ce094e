package com.yandex.passport.common.network

/**
 * The HTTP client the account backend requests are sent with. The requests built so far only pass
 * it on to their base (ApiRequest), so it declares no members yet.
 */
open class ApiClient
