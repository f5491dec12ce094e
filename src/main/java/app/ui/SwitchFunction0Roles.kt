package app.ui

import ime.text.ImeController

// The members SwitchFunction0's branches call, under the names its lines use.

/** ImeController variant 0's host view (its first). */
internal val ImeController.view: Any?
    get() = first
