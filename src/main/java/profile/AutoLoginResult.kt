package profile

import account.flow.AccountRepository

/** The profile-flow event of a failed account load: the auto-login error [error]. */
class AutoLoginResult(val error: Throwable) : AccountRepository
