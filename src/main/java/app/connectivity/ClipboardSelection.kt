package app.connectivity

import clipboard.adapter.ClipboardAdapter

/** The clipboard item just saved and scrolled to (the adapter's toggle; -1 for none): it flashes when bound. */
var ClipboardAdapter.selectedPosition: Int
    get() = toggle
    set(value) {
        toggle = value
    }
