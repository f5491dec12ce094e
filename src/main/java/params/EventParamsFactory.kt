package params

import androidx.collection.ArrayMap
import app.ui.helpers.UiHelpers

/** One event parameter as a map ({key: value}), as the clipboard's suggest-panel events send it (UiHelpers.eventParams). */
object EventParamsFactory {
    @JvmStatic
    fun create(value: Any?, key: String?): ArrayMap<Any?, Any?> = UiHelpers.eventParams(value, key)
}
