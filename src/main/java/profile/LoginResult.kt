package profile

/** The profile-flow event of a failed log-in: its [error]. */
class LoginResult(override val error: Throwable) : ResultFailure
