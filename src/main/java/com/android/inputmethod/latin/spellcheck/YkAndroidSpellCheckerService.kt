/*
 * Runs a spell checker service that keeps a per-locale DictionaryGroup cache, built over the
 * dictionaries set, in step with the "use contacts" preference. onCreate registers for preference
 * changes and applies the stored value once. Each change of that flag resets and reloads every
 * cached group. Reconfiguration and unbind both take all JOB_COUNT permits of one fair semaphore,
 * so they never overlap each other or any holder of a permit. Unbind empties the cache, the locale
 * set and the sessions map.
 */
package com.android.inputmethod.latin.spellcheck

import android.content.Intent
import android.content.SharedPreferences
import android.service.textservice.SpellCheckerService

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import cache.DictionaryCache

import androidx.collection.ArraySet

import dictionary.DictionaryGroup

import prefs.NamedPreferences

import session.SpellCheckerSession

import java.util.Locale

class YkAndroidSpellCheckerService : SpellCheckerService(), SharedPreferences.OnSharedPreferenceChangeListener {

    private val dictionaries = ArraySet<Locale>(0)
    /**
     * Fair, with JOB_COUNT (2) permits. Taking all permits waits until no other holder keeps one.
     */
    private val lock = Semaphore(JOB_COUNT, true)
    private val dictionaryCache: DictionaryCache
    val sessions: ConcurrentHashMap<Any, Any> =
        ConcurrentHashMap<Any, Any>()
    private var useContacts = false

    override fun createSession(): SpellCheckerService.Session = SpellCheckerSession()

    init {
        // The cache receives the same set instance that the reset loop and onUnbind iterate and
        // clear.
        dictionaryCache = DictionaryCache(dictionaries)
    }

    override fun onCreate() {
        super.onCreate()
        val sharedPreferences =
            NamedPreferences(this, "keyboard_spell_checker_preferences")
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // Registering a listener does not report the current value, so it is applied here by hand.
        onSharedPreferenceChanged(sharedPreferences, "pref_spellcheck_use_contacts")
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if ("pref_spellcheck_use_contacts" == key) {
            val booleanValue =
                sharedPreferences!!.getBoolean("pref_spellcheck_use_contacts", true)
            // An unchanged value skips both the lock and the reset.
            if (booleanValue != useContacts) {
                lock.acquireUninterruptibly(JOB_COUNT)
                try {
                    useContacts = booleanValue
                    val iterator = dictionaries.iterator()
                    while (iterator.hasNext()) {
                        val dictionary = iterator.next() as Locale
                        val dictionaryGroup = dictionaryCache.get(dictionary) as DictionaryGroup
                        dictionaryGroup.reset(
                            this,
                            dictionary,
                            useContacts,
                            false,
                            "spellcheck_",
                            null
                        )
                        // Wait for the dictionaries to load, retrying up to five times when interrupted.
                        var attempt = 0
                        // A normal return from await breaks the loop even when it timed out after
                        // 1000 ms, and its boolean result is ignored. After five interruptions the
                        // loop moves on to the next locale.
                        while (attempt < 5) {
                            try {
                                dictionaryGroup.loadLatch.await(1000L, TimeUnit.MILLISECONDS)
                                break
                            } catch (e: InterruptedException) {
                                attempt++
                            }
                        }
                    }
                } finally {
                    // The permits are released in finally, so an exception from reset or get still
                    // frees them.
                    lock.release(JOB_COUNT)
                }
            }
        }
    }

    /**
     * The cache is trimmed with -1 and the locale set is cleared under all permits. Sessions are
     * cleared after the lock is released. Returning false means onRebind is not called on a later
     * bind.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        lock.acquireUninterruptibly(JOB_COUNT)
        try {
            dictionaryCache.trimToSize(-1)
            dictionaries.clear()
        } finally {
            lock.release(JOB_COUNT)
        }
        sessions.clear()
        return false
    }

    private companion object {

        /**
         * Permit count used both for the semaphore and for each exclusive acquire and release.
         */
        private const val JOB_COUNT = 2

        /** Read by SpellCheckerViewModel before it opens the service's preferences. */
        @JvmField
        val initFlag = 0

    }
}
