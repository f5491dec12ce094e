package com.yandex.passport.internal.badges

internal data class BadgeParams(val rawUserInfo: String, val badges: List<LocalizedText>) {
    /**
     * Prints rawUserInfo and the badge list in full.
     */
    override fun toString(): String = "Params(rawUserInfo=$rawUserInfo, badges=$badges)"
}
