package com.yandex.passport.internal.entities

/** The Uid of a host's uid (the public API's form), as Uid.fromApi makes it. */
fun fromApi(uid: Uid): Uid = Uid.fromApi(uid)
