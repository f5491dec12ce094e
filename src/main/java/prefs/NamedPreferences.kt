package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The application's shared preferences file of the given name, in device-protected storage
 * (app.prefs2.DeviceProtectedPreferences: readable before the user unlocks the device): the file that the
 * spell checker's settings screen writes under the same name, so that the service follows what the user sets there.
 */
class NamedPreferences(context: Context, name: String) :
    SharedPreferences by app.prefs2.DeviceProtectedPreferences(context, name).delegate
