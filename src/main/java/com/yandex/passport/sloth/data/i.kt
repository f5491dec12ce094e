package com.yandex.passport.sloth.data

/** SlothTheme under the shrunk name the theme helpers use. */
typealias i = SlothTheme
