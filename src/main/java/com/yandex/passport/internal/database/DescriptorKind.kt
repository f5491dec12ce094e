package com.yandex.passport.internal.database

/** kotlinx.serialization's SerialKind under the name the descriptor builders type it by. */
typealias DescriptorKind = kotlinx.serialization.descriptors.SerialKind
