package com.yandex.passport.sloth

/** A failure of a sloth (web sign-in screen) command, reported back to the page with its message. */
open class SlothException(message: String?) : Exception(message)
