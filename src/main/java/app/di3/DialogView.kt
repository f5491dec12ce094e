package app.di3

/** The keyboard dialogs' base under the name the AI fix permission dialog imports it by. */
typealias DialogView = ru.yandex.androidkeyboard.DialogView
