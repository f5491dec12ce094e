package app.suggest

import ru.yandex.androidkeyboard.R

/** Attribute sets of the suggestion panel's views. */
object SuggestAttrs {
    /** SuggestModeListView: 0 chain style, 1 force vertical centring, 2 the buttons' background tint. */
    @JvmField
    val SuggestModeListView: IntArray = R.styleable.SuggestModeListView
}
