package com.yandex.passport.internal.badges

/** Which of the selectable badges an account shows: those whose key is among its features. */
object BadgeFilters {
    @JvmStatic
    fun filterBadges(badges: List<LocalizedText>, features: Collection<String>): List<LocalizedText> =
        badges.filter { it.key in features }
}
