package com.yandex.passport.internal.ui.sloth

/** The sloth screen's host under the package the bouncer's sloth dependencies name it in. */
typealias SlothHost = com.yandex.passport.sloth.SlothHost
