package prefs

import android.content.Context
import android.content.SharedPreferences

/** The application's shared preferences file of the given name. */
class NamedPreferences(context: Context, name: String) :
    SharedPreferences by context.getSharedPreferences(name, Context.MODE_PRIVATE)
