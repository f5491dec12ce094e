package app.keyboard4

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.yandex.androidkeyboard.kb_base.preferences.SharedPrefs

/**
 * The keyboard's default preferences: the package's preferences file, which outside apps fill through
 * ru.yandex.androidkeyboard.receivers.DefaultPreferencesUpdateReceiver, taken into the keyboard's settings store
 * (SettingsStorage's "preferences"), each one under its name where the store holds no value of that name yet.
 */
object DefaultPreferences {
    /** The library's migration over that file; only its step is run, so the file (which also holds the older custom themes) stays. */
    @JvmStatic
    fun migration(context: Context) = SharedPreferencesMigration({ SharedPrefs.getPreferences(context) })

    /** Takes them into the running keyboard's store now: a default sent while the app runs, its store already open. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun takeIn(context: Context) {
        @Suppress("UNCHECKED_CAST")
        val store = paint.PaintUtils.getComponent(context).settings.ssoAccounts.dataSource as DataStore<Preferences>
        val migration = migration(context)
        GlobalScope.launch(Dispatchers.IO) {
            store.updateData { if (migration.shouldMigrate(it)) migration.migrate(it) else it }
        }
    }
}
