package profile

/** The profile-flow event of a failed log-out: its [error]. */
class LogoutResult(override val error: Throwable) : ResultFailure
