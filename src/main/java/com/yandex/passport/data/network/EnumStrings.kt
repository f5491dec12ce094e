package com.yandex.passport.data.network

/** The name an enum value prints under in the entities' toString: its constant's name. */
fun Enum<*>.toStringCompat(): String = name
