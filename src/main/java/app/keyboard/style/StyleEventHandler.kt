package app.keyboard.style

import android.app.Activity
import android.widget.Toast
import app.ui4.ThemeSpec

/**
 * The settings screen's handler of the theme editor's events (SettingsActivity.styleEventHandler; ViewModelEventHandler
 * kind 3 hands it each pending event's payload once): a theme the editor saved (style.SaveThemeTask) is named in a
 * short notice on the screen.
 */
class StyleEventHandler(private val activity: Activity) {
    fun handle(payload: Any?) {
        if (payload is ThemeSpec) {
            val name = payload.name ?: return
            Toast.makeText(activity, activity.getString(ru.yandex.androidkeyboard.R.string.settings_theme_saved, name), Toast.LENGTH_SHORT).show()
        }
    }
}
