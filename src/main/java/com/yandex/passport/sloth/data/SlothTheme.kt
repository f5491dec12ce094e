package com.yandex.passport.sloth.data

/** The look the sloth page is asked for; parcelled by name. */
enum class SlothTheme {
    LIGHT,
    DARK,
    FOLLOW_SYSTEM,
}
