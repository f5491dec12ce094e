/*
 * Variant of type 1, built on PropertiesVariant, holding an optional login hint, login properties
 * and a canGoBack flag.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.sloth.dependencies.SlothLoginProperties

data class Login(
    val loginHint: String?,
    override val properties: SlothLoginProperties,
    val canGoBack: Boolean,
) : PropertiesVariant(type = 1)
