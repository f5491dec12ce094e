package profile

import account.flow.AccountRepository

/** A profile-flow event of a failed sign-in step (log-in, log-out, auto-login): its [error]. */
interface ResultFailure : AccountRepository {
    val error: Throwable
}
