@file:JvmName("StringParsing")

package text

/** A stored setting's text as a whole number, or null when it is not one (SettingValidator's parse). */
fun parse(text: String): Int? = text.toIntOrNull()

/** The text as an Int, or null when it is not one. */
fun parseIntOrNull(text: String): Int? = text.toIntOrNull()

/** The text as a Long, or null when it is not one. */
fun parseLongOrNull(text: String): Long? = text.toLongOrNull()
