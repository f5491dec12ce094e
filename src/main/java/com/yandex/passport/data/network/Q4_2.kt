package com.yandex.passport.data.network

/** The try-add-plus-device answer. */
typealias Q4_2 = TryAddPlusDeviceResult
