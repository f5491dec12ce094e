package app.language

import app.locale.LocaleList2
import app.locale.LocaleSelection

/*
 * The language screen's names for a selection's parts (ItemMapper, LanguagesViewModel): items = the
 * selection's layout entries (data, indexed by selectedIndex), getTag() = the locale list's joined
 * tags, entries = its locales.
 */
internal val LocaleSelection.items: List<*>
    get() = data as List<*>

internal fun LocaleList2.getTag(): String = joinTags()

internal val LocaleList2.entries: List<*>
    get() = locales
