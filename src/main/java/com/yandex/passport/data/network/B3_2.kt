package com.yandex.passport.data.network

/** The user info call's result: the user info, its completion status, the family members and the master token's client. */
class B3_2(
    @JvmField val userInfo: com.yandex.passport.data.models.UserInfoData,
    @JvmField val completeStatus: I_2?,
    @JvmField val members: List<*>,
    @JvmField val xTokenClientId: String?,
    @JvmField val xTokenNeedReset: Boolean,
)
