package com.yandex.passport.internal.ui.sloth

/** The host of the bouncer's sloth progress settings, under the name SlothProgressDependencies gives it: the web screens' UI defaults. */
typealias SlothHost = SlothUiDefaults
