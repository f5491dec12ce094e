package com.yandex.passport.data.network

import com.yandex.passport.data.models.UserInfoData

/** The mapped result of a [Y3_2] answer: its three members and the user info parsed from the same body ([d]). */
class S3_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: UserInfoData)
