/*
 * Keeps push payload entries in shared state under one fixed name, persisted with the mode 0 and 1
 * mapper pair, and exposes them as a map or copies them into a Bundle.
 */
package com.yandex.passport.internal.push

import android.os.Bundle
import com.yandex.passport.internal.util.storage.PersistableMap
import app.inject.SharedStateHolder

class PushPayloadStorage {

    private val store by SharedStateHolder(PushPayloadMapper.encodeStringMap, PushPayloadMapper.decodeStringMap, "passport_push_payload_storage")
    val map: PersistableMap get() = store as PersistableMap
    /** The stored entries themselves (clearing them clears the storage), as PushTokenClearPerformer reads them. */
    val map2: MutableMap<String, String> get() = map.map

    fun toBundle(): Bundle? {
        // An empty store yields null rather than an empty Bundle.
        if (map.map.isEmpty()) {
            return null
        }

        val bundle = Bundle()
        for ((key, value) in map.map) {
            bundle.putString(key, value)
        }
        return bundle
    }
}
