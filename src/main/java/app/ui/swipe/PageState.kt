/*
 * Holds one swipe page: an item picked from items, split on '-' into parts and text.
 */
package app.ui.swipe

import androidx.compose.ui.text.input.TextFieldValue as AppEnvironment
import kotlin.random.Random

/**
 * Defaults run in order, so ["ab-cd"] gives index 0, parts ["ab"] and text "cd". Empty items makes
 * nextInt throw.
 */
data class PageState @JvmOverloads constructor(
    val items: List<String>,
    val index: Int = Random.nextInt(items.size),
    val parts: List<String> = items[index].split('-')[0].split('-'),
    val text: String = items[index].split('-')[1],
    val range: AppEnvironment = AppEnvironment(""),
    val offset: Int = 0,
    val length: Int = 0,
)
