package com.yandex.passport.internal.badges

import app.preview.BadgeData
import app.preview.BuiltInThemeItem
import app.preview.LightDarkThemeItem
import app.preview.SingleThemeItem

// The theme list items' members under the shrunk names the item card (PassportUtils.itemCard) reads.

/** The item's label (the card's click label). */
internal fun BadgeData.c(): String = getLabel()

/** The item's mark (the card's overlay shows it). */
internal fun BadgeData.a(): Boolean = isVisible()

/** A one-variant theme's preview. */
internal val SingleThemeItem.c: Any? get() = theme

/** A day-and-night theme's day preview. */
internal val LightDarkThemeItem.c: Any? get() = lightTheme

/** A day-and-night theme's night preview. */
internal val LightDarkThemeItem.d: Any? get() = darkTheme

/** A downloadable set's theme: chosen. */
internal val BuiltInThemeItem.c: Boolean get() = selected

/** A downloadable set's theme: its preview info. */
internal val BuiltInThemeItem.d: app.preview.BadgeInfo get() = theme

/** A padding's top (calculateTopPadding) in dp, as the screen adds its own spacing to it. */
internal fun androidx.compose.foundation.layout.PaddingValues.c(): Float = calculateTopPadding().value

/** A diff edit's new-range start (the diff merges an edit into the one that starts where it ends). */
internal val diff.DiffEdit.b: Int get() = start

/**
 * This edit merged with [next], the edit right after it: this one's starts with the next one's ends; two
 * edits of different types become an update (3).
 */
internal fun diff.DiffEdit.g(next: diff.DiffEdit): diff.DiffEdit =
    diff.DiffEdit(if (type == next.type) type else 3, start, next.end, oldStart, next.oldEnd)
