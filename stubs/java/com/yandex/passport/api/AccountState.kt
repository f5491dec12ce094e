// Stand-in: the sign-in SDK's AccountState (an account's state as the SDK's state flows emit it), not in the tree; only the signed-in case, as the callers test for it.
package com.yandex.passport.api

interface AccountState

/** The account is signed in. */
open class AccountAuthenticated : AccountState
