package com.yandex.passport.data.network.core

/**
 * Builds and sends one backend call from its params; what it returns is the untyped result that
 * the request's parser reads.
 */
interface RequestCallback<P> {
    suspend fun perform(params: P): Any?
}
