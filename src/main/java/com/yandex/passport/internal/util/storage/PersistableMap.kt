package com.yandex.passport.internal.util.storage

import android.content.Context
import android.util.Base64
import app.ui.helpers.UiHelpers
import java.util.concurrent.ConcurrentHashMap

/** The converters a persistable map is kept through: a map to its stored bytes, and the bytes back to a map. */
typealias ValueMapper = (Any?) -> Any?

/**
 * A string map kept in the app's preferences (under its name), as the push payload storage holds it.
 * It survives the process: read from the app's preferences file [name] on first use,
 * written back (through [encode]) after every change. [decode] turns the stored bytes back into a map.
 */
class PersistableMap(
    private val entries: ConcurrentHashMap<Any?, Any?>,
    private val name: String,
    private val encode: ValueMapper,
    private val decode: ValueMapper,
) {
    private var loaded = false

    /** The map's entries; changes through it are stored at once. */
    val map: MutableMap<String, String> = object : AbstractMutableMap<String, String>() {
        override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
            get() = snapshot().entries

        override fun put(key: String, value: String): String? =
            (load()[key] as String?).also { load()[key] = value; save() }

        override fun remove(key: String): String? =
            (load().remove(key) as String?).also { save() }

        override fun clear() {
            load().clear()
            save()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun snapshot(): MutableMap<String, String> =
        LinkedHashMap(load() as Map<String, String>)

    @Synchronized
    private fun load(): ConcurrentHashMap<Any?, Any?> {
        if (!loaded) {
            loaded = true
            val stored = preferences()?.getString("map", null)
            if (stored != null) {
                val values = decode(Base64.decode(stored, Base64.NO_WRAP)) as Map<*, *>
                for ((key, value) in values) if (key != null && value != null) entries[key] = value
            }
        }
        return entries
    }

    private fun save() {
        val bytes = encode(HashMap(entries)) as ByteArray
        preferences()?.edit()?.putString("map", Base64.encodeToString(bytes, Base64.NO_WRAP))?.apply()
    }

    private fun preferences() = UiHelpers.appContext?.getSharedPreferences(name, Context.MODE_PRIVATE)
}
