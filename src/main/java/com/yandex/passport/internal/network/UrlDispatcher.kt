package com.yandex.passport.internal.network

import com.yandex.passport.internal.Environment

/**
 * The base URL dispatcher as the process component hands it out (getUrlDispatcher): the web
 * front's addresses per environment. NetworkConfig is the one implementation.
 */
interface UrlDispatcher {
    fun getFrontendUrl(environment: Environment): String

    fun getLoginUrl(environment: Environment, trackId: Long): String
}
