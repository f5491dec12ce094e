package ru.yandex.androidkeyboard.base.input

/**
 * The editor's text around the cursor as the suggestion panel watches it: the text (null when the
 * editor gave none) and the cursor inside it, in chars.
 */
data class InputText(val text: String?, val cursor: Int)
