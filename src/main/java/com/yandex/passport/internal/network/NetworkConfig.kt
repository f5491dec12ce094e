package com.yandex.passport.internal.network

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.config.template.TemplateHolder

/**
 * The account web front's addresses per environment (the sign-in web pages open under it and
 * return to its login page). The hosts are not given in the code: the front is served by the
 * backend that the setting `passport.backend.url` names (TemplateHolder); paths given nowhere: plain.
 */
open class NetworkConfig(private val templateHolder: TemplateHolder = TemplateHolder()) : UrlDispatcher {

    /** The web front's base URL of [environment], without a trailing slash. */
    override fun getFrontendUrl(environment: Environment): String =
        templateHolder.backendUrl(environment).trimEnd('/')

    /** The account backend's base URL of [environment] (the legacy client's calls go there). */
    fun getBackendUrl(environment: Environment): String = templateHolder.backendUrl(environment).trimEnd('/')

    /** The page that a web flow of track [trackId] returns to when it is done. */
    override fun getLoginUrl(environment: Environment, trackId: Long): String =
        "${getFrontendUrl(environment)}/auth/finish?track_id=$trackId"
}
