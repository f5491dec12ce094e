package com.yandex.passport.sloth.data

import com.yandex.passport.sloth.dependencies.SlothLoginProperties

/**
 * Registration action with its login properties
 */
internal data class Registration(
    override val properties: SlothLoginProperties,
    val canGoBack: Boolean
) : PropertiesVariant(2)
