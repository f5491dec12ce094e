/*
 * An action asking to log in again as the given account uid.
 */
package com.yandex.passport.sloth

import com.yandex.passport.common.account.AccountUid

internal data class Relogin(
    val uid: AccountUid
) : SlothAction
