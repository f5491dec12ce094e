package com.yandex.passport.sloth.data

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.dependencies.SlothLoginProperties

/**
 * The sloth login page for one known account (a relogin): the account [uid] with the name shown
 * for it ([loginHint]), whether the page may go back ([canGoBack]) and the login [properties].
 */
data class SlothAccountParams(
    val loginHint: String?,
    val uid: Uid,
    val canGoBack: Boolean,
    override val properties: SlothLoginProperties,
) : PropertiesVariant(type = 3)
