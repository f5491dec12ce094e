@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.storage2

import kotlinx.serialization.json.JsonBuilder

/**
 * The stored-values format's flag that ClearFlagAction turns off: whether null values are written
 * out explicitly (off: a null property is left out, and an absent one reads back as null).
 */
var JsonBuilder.flag: Boolean
    get() = explicitNulls
    set(value) {
        explicitNulls = value
    }
