package com.yandex.passport.internal.badges

internal data class BadgeParams(val rawUserInfo: String, val badges: List<LocalizedText>) {
    /**
     * Prints rawUserInfo and the badge list in full.
     */
    override fun toString(): String = "Params(rawUserInfo=$rawUserInfo, badges=$badges)"

    /** The parameters for an account's user info: its raw JSON body (an empty object when none is kept). */
    constructor(userInfo: com.yandex.passport.internal.entities.UserInfo, badges: List<LocalizedText>) : this(userInfo.body ?: "{}", badges)
}
