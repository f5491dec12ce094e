package com.yandex.passport.internal.entities

import com.yandex.passport.internal.Environment

/** Uid's companion functions under the shrunk names their callers use. */
object h_2 {
    /** This SDK's Uid for [uid]. */
    @JvmStatic
    fun b(uid: Uid): Uid = UidHelper.from(uid)

    /** The Uid that [Uid.asString] wrote ("environment:value"), or null for any other string. */
    @JvmStatic
    fun c(value: String): Uid? {
        val colon = value.indexOf(':')
        if (colon <= 0) return null
        val environment = value.substring(0, colon).toIntOrNull() ?: return null
        val id = value.substring(colon + 1).toLongOrNull() ?: return null
        return Uid(Environment.from(environment), id)
    }
}

/** [Uid.asString] under the shrunk name the SSO bundles use. */
fun Uid.c(): String = asString()
