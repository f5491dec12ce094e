package com.yandex.passport.sloth.command

/**
 * Errors that end a command of the page as failed.
 * NO_CLIENT_CREDENTIALS: the app has no OAuth client credentials for the requested environment.
 */
enum class CommandError {
    NO_CLIENT_CREDENTIALS,
}
