package account

import account.flow.AccountRef

/**
 * The account state before the first load has finished: nothing is known yet (the settings
 * report it as "none"). Compared by identity.
 */
object NoneRef : AccountRef
