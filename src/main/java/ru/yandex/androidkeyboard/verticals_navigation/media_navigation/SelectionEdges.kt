package ru.yandex.androidkeyboard.verticals_navigation.media_navigation

import android.widget.EditText
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationSearchView
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView

/*
 * The selection edges of the media and window bars' two fields (the bar's input field and the
 * search view's edit text), as the bars copy them from one field to the other. Setting one edge
 * keeps the other, clamped to the text.
 */
internal var EditText.start: Int
    get() = selectionStart
    set(value) {
        val length = text?.length ?: 0
        setSelection(value.coerceIn(0, length), selectionEnd.coerceIn(0, length))
    }

internal var EditText.end: Int
    get() = selectionEnd
    set(value) {
        val length = text?.length ?: 0
        setSelection(selectionStart.coerceIn(0, length), value.coerceIn(0, length))
    }

internal var NavigationSearchView.start: Int
    get() = editText.start
    set(value) {
        editText.start = value
    }

internal var NavigationSearchView.end: Int
    get() = editText.end
    set(value) {
        editText.end = value
    }

/** The search view's query text (the bars keep it equal to their input field's). */
internal var NavigationSearchView.text: String
    get() = editText.text?.toString() ?: ""
    set(value) {
        editText.setText(value)
    }

/** The close button's icon by resource (the tab keeps its drawable private). */
internal var NavigationTabView.icon: Int
    get() = iconResource
    set(value) {
        setIconResource(value)
    }
