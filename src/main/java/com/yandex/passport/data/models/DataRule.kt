package com.yandex.passport.data.models

/** One version of a rule: [version] 1 is the primary form, 2 the fallback. */
data class DataRule(@JvmField val version: Int, @JvmField val rule: String)
