/*
 * Action carrying a phone number string, which is passed on without checks.
 */
package com.yandex.passport.sloth

internal data class StorePhoneNumber(
    val number: String
) : SlothAction
