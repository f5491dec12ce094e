package app.accounts

/**
 * One signed-in account as the sessions screen lists it (SessionViewModel.accounts). The screen drops
 * an entry by it and clears the selection when its id is the current device's id (TaskDispatcher kind 8).
 */
class AuthHolder(@JvmField val id: String?)
