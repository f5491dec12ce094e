package com.yandex.passport.sloth.data

import com.yandex.passport.sloth.dependencies.SlothLoginProperties
import variant.SlothVariant

/**
 * A sloth variant that carries the login properties of its screen (login, registration, phone
 * confirmation).
 */
abstract class PropertiesVariant(type: Int) : SlothVariant(type) {
    abstract val properties: SlothLoginProperties
}
