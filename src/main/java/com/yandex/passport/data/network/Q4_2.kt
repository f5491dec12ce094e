package com.yandex.passport.data.network

/** The try-add-plus-device answer. */
typealias Q4_2 = TryAddPlusDeviceResult

/** The answer's result (its one element) under the shrunk name the merged result mappers read. */
val TryAddPlusDeviceResult.a: String get() = result
