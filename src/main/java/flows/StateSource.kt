package flows

/** The current text span and count (app.ime.StateSource), under this package's name. */
typealias StateSource = app.ime.StateSource
