package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Applies window insets to a view, returning what is left for its children (null: nothing). */
interface PopularSettingsContent {
    fun onApplyInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat?
}
