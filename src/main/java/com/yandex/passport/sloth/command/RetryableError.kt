package com.yandex.passport.sloth.command

/**
 * An error of a command that the page can handle and retry: a performer answers it to the page
 * (B6.a_2) instead of failing the command (B6.b_2).
 */
interface RetryableError {
    /** The error's name as the page sees it. */
    val errorName: String
}
