package ru.yandex.androidkeyboard.speechrecognizer.ui

import paint.PaintUtils
import ui.suggest.SuggestActionsListener
import ui.suggest.SuggestContainer

// The speech views' calls on their suggestion strip: each colour goes to every drawable of the strip.

fun SuggestContainer.setSuggestActionsListener(listener: SuggestActionsListener?) {
    suggestActionsListener = listener
}

/** Empties every slot of the strip, for a new recognition. */
fun SuggestContainer.reset() {
    setSuggestions(emptyList())
    invalidate()
}

fun SuggestContainer.setTextColor(color: Long) {
    views.forEach { it.textColor = color; it.applyColors() }
}

fun SuggestContainer.setSuggestBackgroundColor(color: Long) {
    views.forEach { it.backgroundColor = color; it.applyColors() }
}

fun SuggestContainer.setAccentTextColor(color: Long) {
    views.forEach { it.highlightTextColor = color }
}

fun SuggestContainer.setAccentBackgroundColor(color: Long) {
    views.forEach { it.highlightBackgroundColor = color }
}

fun SuggestContainer.setBorderColor(color: Long) {
    views.forEach { PaintUtils.applyColor(it.borderPaint, color) }
}
