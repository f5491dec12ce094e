package com.yandex.passport.internal.ui.sloth.authsdk

import com.yandex.passport.internal.entities.Uid

/** What the auth-SDK web sign-in hands back to its screen (AuthSdkEventListener acts on each). */
sealed interface SlothEvent

/** The user picked the account [uid]. */
class SlothUidSelected(@JvmField val uid: Uid) : SlothEvent

/** The page asks for the account [uid] to be signed in first. */
class SlothUidRequested(@JvmField val uid: Uid) : SlothEvent

/** The OAuth token was issued: its value, type and expiry time. */
class SlothTokenReceived(@JvmField val token: String, @JvmField val type: String, @JvmField val expiresAt: Long) : SlothEvent

/** The page was closed. */
object SlothClose : SlothEvent

/** The sign-in failed with [error]. */
class SlothFailure(@JvmField val error: Throwable) : SlothEvent
