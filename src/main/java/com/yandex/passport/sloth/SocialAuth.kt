/*
 * Action carrying a raw social config string, which is not parsed here.
 */
package com.yandex.passport.sloth

internal data class SocialAuth(
    val socialConfigRaw: String
) : SlothAction
