package com.yandex.passport.internal.ui.social.gimap

/** The gimap screens' view model under the shrunk name the sign-in tasks cast to. */
typealias n_2 = GimapViewModel
