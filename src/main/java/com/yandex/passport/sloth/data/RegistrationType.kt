package com.yandex.passport.sloth.data

/**
 * Which kind of account the sign-up pages of a sloth session create (SlothFlags.registrationType):
 * PORTAL a full account with login and password, NEOPHONISH an account bound to a phone number
 * only, LITE an account of an e-mail address only.
 */
enum class RegistrationType {
    PORTAL,
    NEOPHONISH,
    LITE,
}
