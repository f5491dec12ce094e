package com.yandex.passport.data.network.token

/** The token-by-code answer (the master token) under the shrunk name the merged parsers read it by. */
typealias f_2 = ParseClidsResponse
