package refresh

import android.content.Context
import app.common.TaggedHolder
import java.util.concurrent.Executor

/**
 * The app set ID's daily expiry check, scheduled by TaggedHolder kind 0 (primary: the context,
 * secondary: its single-thread executor). Kind 6 (the only kind scheduled) runs on that executor
 * and forgets a stored ID that has not been used for 390 days, the same span after which the ID
 * generator (DeferredActionRunnable kind 1) replaces it; the next request then makes a new one.
 */
class Refresher(@JvmField val kind: Int, @JvmField val owner: TaggedHolder) : Runnable {
    override fun run() {
        (owner.secondary as Executor).execute {
            val prefs = TaggedHolder.appSetIdPreferences(owner.primary as Context)
            val lastUsed = prefs.getLong("app_set_id_last_used_time", -1L)
            if (lastUsed != -1L && System.currentTimeMillis() > lastUsed + EXPIRY_MS) {
                prefs.edit()
                    .remove("app_set_id")
                    .remove("app_set_id_last_used_time")
                    .remove("app_set_id_creation_time")
                    .commit()
            }
        }
    }

    private companion object {
        const val EXPIRY_MS = 33696000000L
    }
}
