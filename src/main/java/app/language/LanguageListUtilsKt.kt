/*
 * Matches LocaleSelection lists by language tag: one helper compares each item's whole joined tag
 * string, while the other two compare only the primary locale's tag, to find a position or to drop
 * items already present in a second list.
 */
@file:JvmName("LanguageListUtilsKt")

package app.language

import app.locale.LocaleSelection

inline fun filterByTag(s: String, list: List<LocaleSelection>): ArrayList<LocaleSelection> {
    val result = ArrayList<LocaleSelection>()
    for (item in list) {
        if (item.localeList.joinTags() == s) result.add(item)
    }
    return result
}

inline fun indexOfTag(s: String, list: List<LocaleSelection>): Int {
    var index: Int
    index = 0
    for (item in list) {
        if (item.localeList.getPrimaryLocale().toLanguageTag() == s) return index else index++
    }
    // Reached only when no primary tag matches, giving -1 as List.indexOf does.
    index = -1
    return index
}

inline fun subtractByTag(list: List<LocaleSelection>, excluded: List<LocaleSelection>): ArrayList<LocaleSelection> {
    val result = ArrayList<LocaleSelection>()
    for (item in list) {
        if (excluded.none { it.localeList.getPrimaryLocale().toLanguageTag() == item.localeList.getPrimaryLocale().toLanguageTag() }) result.add(item)
    }
    return result
}
