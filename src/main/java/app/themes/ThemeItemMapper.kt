package app.themes

import app.ui4.ThemeSpec

/**
 * Turns the registry's theme items into the specs the theme lists show (ObjectWrapper.convertItems builds a
 * ThemeSet of one registry group this way): the item's name and configs, the group's title as its variant.
 */
open class ThemeItemMapper {
    fun convert(header: String?, item: ThemeItem): ThemeSpec = ThemeSpec(item.name, header, item.light, item.dark)

    /** The same conversion under the name ThemeRepository.findFontForName calls it by. */
    fun map(header: String?, item: ThemeItem): ThemeSpec = convert(header, item)
}
