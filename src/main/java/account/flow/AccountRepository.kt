package account.flow

/**
 * An event on [ProfileRepository.profileFlow] (emitted by [ProfileStateEmitter]), such as a failed
 * auto-login that the account load reports.
 */
interface AccountRepository
