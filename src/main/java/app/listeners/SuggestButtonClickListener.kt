package app.listeners

import android.view.View
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView

/**
 * A click on a suggestion panel button; kind says which. Kind 2 is a button of the mode list
 * (SuggestModeListView): the mode it stands for, its Int tag, goes to the list's listener.
 */
class SuggestButtonClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as SuggestModeListView).listener?.onModeSelected(view.tag as Int)
    }
}
