package com.yandex.passport.internal.ui.challenge.delete

/**
 * What the delete-forever challenge asks its screen to do next: open a url outside, relogin the
 * account, finish with the account as the result, or report that the relogin failed.
 */
interface DeleteChallengeEvent
