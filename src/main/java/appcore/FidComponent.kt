package appcore

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * The app component that installation ids belong to: the FirebaseApp, its context and the key
 * naming its files.
 */
class FidComponent(@JvmField val app: FirebaseApp) {

    /** Fails when the app has been deleted (reading its context checks that). */
    fun ensureInitialized() {
        app.applicationContext
    }

    val context: Context get() = app.applicationContext

    /** The key the app's persisted files are named by. */
    fun appId(): String = app.persistenceKey
}
