package cache

import android.util.LruCache

import androidx.collection.ArraySet

import dictionary.DictionaryGroup

import java.util.Locale

/**
 * The spell checker's dictionaries, one group a locale. A group is made on first use and its locale
 * is kept in [locales], so that a change of settings can reach every group in use; trimToSize(-1)
 * closes them all and forgets their locales.
 */
class DictionaryCache(private val locales: ArraySet<Locale>) :
    LruCache<Locale, DictionaryGroup>(Int.MAX_VALUE) {

    override fun create(key: Locale): DictionaryGroup {
        synchronized(locales) {
            locales.add(key)
        }
        return DictionaryGroup()
    }

    override fun entryRemoved(evicted: Boolean, key: Locale, oldValue: DictionaryGroup, newValue: DictionaryGroup?) {
        if (newValue == null) {
            synchronized(locales) {
                locales.remove(key)
            }
        }
        oldValue.close()
    }
}
