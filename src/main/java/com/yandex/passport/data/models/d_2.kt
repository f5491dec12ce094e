package com.yandex.passport.data.models

/** A backend answer kept as its raw JSON [body] (the device info call's result), under its shrunk name. */
class d_2(@JvmField val body: String) {
    override fun toString(): String = "d_2(body=$body)"
}
