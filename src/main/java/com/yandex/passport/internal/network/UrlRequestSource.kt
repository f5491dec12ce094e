package com.yandex.passport.internal.network

/**
 * What the request URL builders read the backend URLs from: the process's [factory] (a
 * [UrlFactory]; readers cast it).
 */
class UrlRequestSource(@JvmField val factory: Any) {
    /** The same factory, under the name the web screens read it by. */
    val urlFactory: Any get() = factory
}
