package com.yandex.passport.sloth.data

/**
 * A sloth variant that is shown in a theme of its own; SlothParams parcels [theme] with the variant.
 */
interface ThemedVariant {
    val theme: SlothTheme
}
