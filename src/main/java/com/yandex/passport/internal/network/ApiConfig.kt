package com.yandex.passport.internal.network

/**
 * Where the account backend requests read their hosts and client settings from. The requests built
 * so far only pass it on to their base (ApiRequest), so it declares no members yet.
 */
open class ApiConfig
