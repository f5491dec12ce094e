package com.yandex.passport.internal.config.template

import com.yandex.passport.internal.Environment

/**
 * The default backend URL of each account environment, used where no URL is stored for the
 * account's location. The hosts are not given in the code: the setting `passport.backend.url`
 * (a system property) points every environment at one backend, by default this machine.
 */
class TemplateHolder(
    private val defaultUrl: String = System.getProperty(BACKEND_URL_SETTING) ?: LOCAL_BACKEND,
    private val overrides: Map<Environment, String> = emptyMap(),
) {
    /**
     * The process component's URL template repository over its data store (the templates that the SDK's config
     * updates keep there; none is kept here, so the setting gives every URL).
     */
    constructor(@Suppress("UNUSED_PARAMETER") store: androidx.datastore.core.DataStore<*>) : this()

    /** The backend URL of [environment]. */
    fun backendUrl(environment: Environment): String = overrides[environment] ?: defaultUrl

    companion object {
        const val BACKEND_URL_SETTING = "passport.backend.url"
        const val LOCAL_BACKEND = "http://localhost:8080"
    }
}
