package com.yandex.passport.data.network.core

import com.yandex.passport.api.PassportTheme
import com.yandex.passport.sloth.data.SlothTheme

/**
 * The sloth page's theme for an SDK theme: LIGHT and LIGHT_CUSTOM are light, DARK is dark, and
 * FOLLOW_SYSTEM follows the system (the mapping PassportUiHelpers.toSlothTheme makes).
 */
fun PassportTheme.toSlothTheme(): SlothTheme = when (this) {
    PassportTheme.LIGHT, PassportTheme.LIGHT_CUSTOM -> SlothTheme.LIGHT
    PassportTheme.DARK -> SlothTheme.DARK
    PassportTheme.FOLLOW_SYSTEM -> SlothTheme.FOLLOW_SYSTEM
}

/** Conversions of the SDK's values into the sloth page's, for the callers that name them so. */
object SlothConversions {
    @JvmStatic
    fun toSlothTheme(theme: PassportTheme): SlothTheme = theme.toSlothTheme()
}
