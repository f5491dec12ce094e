package app.common

import android.content.Context
import android.content.SharedPreferences

/*
 * The app set ID store's helpers (TaggedHolder's companion) under the names the ID generator
 * (app.input.DeferredActionRunnable kind 1) calls them by.
 */

/** [TaggedHolder.appSetIdPreferences]: the app set ID's own preferences file. */
fun TaggedHolder.Companion.getAppSetIdPrefs(context: Context): SharedPreferences = appSetIdPreferences(context)

/** [TaggedHolder.updateLastUsedTime]: stores now as the ID's last use; a failed write throws StorageException. */
fun TaggedHolder.Companion.storeAppSetIdLastUsedTime(context: Context) = updateLastUsedTime(context)
