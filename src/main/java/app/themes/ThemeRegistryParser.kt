package app.themes

import json.JsonParser
import org.json.JSONArray
import java.io.InputStream

/**
 * Reads the bundled theme registry (themes/keyboard_theme_registry.json, ThemeRegistryLoader) into its
 * groups: a JSON array of {"name", "path", "items": [{"name", "font_name"}]}, each group a ThemeEntry
 * whose items are ThemeItems, in the file's order.
 * Guess (from the readers): a group's path tells where its themes come from ("downloadable" ones are the
 * theme list's downloads, ThemeRepository); a missing field reads as null, a missing list as empty; the
 * registry names its themes, their configs are not in it (an item's light and dark configs stay null).
 */
class ThemeRegistryParser : JsonParser {

    override fun parse(input: InputStream): Any {
        val groups = JSONArray(input.bufferedReader(Charsets.UTF_8).readText())
        val result = ArrayList<ThemeEntry>(groups.length())
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            val items = ArrayList<ThemeItem>()
            val list = group.optJSONArray("items") ?: JSONArray()
            for (j in 0 until list.length()) {
                val item = list.getJSONObject(j)
                items.add(ThemeItem(item.optString("name", null), item.optString("font_name", null), null, null))
            }
            result.add(ThemeEntry(group.optString("name", null), group.optString("path", null), items))
        }
        return result
    }
}
