package com.yandex.passport.internal.network

/**
 * Where the account backend requests read their hosts and client settings from. The requests built
 * so far only pass it on to their base (ApiRequest), so it declares no members yet.
 */
open class ApiConfig() {
    /** The process component's form (app.di.single.ServiceProvider kind 27): over the backend reporter, of which nothing is read yet. */
    constructor(reporter: Any?) : this()
}
