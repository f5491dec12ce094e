package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.Environment

/**
 * The legacy backend clients by environment (the process component's client chooser): a
 * PassportClient for the backend's calls and an AuthClient for the web auth URLs of each
 * environment the SDK was set up for.
 */
class ApiClient(
    private val clients: Map<Environment, PassportClient>,
    private val authClients: Map<Environment, AuthClient>,
) {
    /** The backend client of [environment]; an environment without one is a setup error. */
    fun getClient(environment: Environment): PassportClient =
        clients[environment] ?: throw IllegalStateException("No backend client for environment $environment")

    /** The auth URL client of [environment]. */
    fun getAuthClient(environment: Environment): AuthClient =
        authClients[environment] ?: throw IllegalStateException("No auth client for environment $environment")
}
