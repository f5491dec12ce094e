package profile

/** The profile-flow event of a failed account load: the auto-login error [error]. */
class AutoLoginResult(override val error: Throwable) : ResultFailure
