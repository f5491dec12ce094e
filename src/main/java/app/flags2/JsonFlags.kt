package app.flags2

import kotlinx.serialization.json.JsonBuilder

/** The format flag that FlagSetter turns on: keys the reader does not know are skipped, not an error. */
var JsonBuilder.enabled: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
