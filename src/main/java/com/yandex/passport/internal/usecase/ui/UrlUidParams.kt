package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.internal.entities.Uid

/**
 * Equality stays generated from both fields, so the custom hashCode remains consistent with it.
 */
data class UrlUidParams(
    val uid: Uid,
    val url: String
) {
    // The url is hashed and printed first.
    override fun hashCode(): Int = url.hashCode() * 31 + uid.hashCode()

    override fun toString(): String = "Params(url=$url, uid=$uid)"
}
