package clicks

import android.view.View
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView

/**
 * A click listener that does the job chosen by kind for its target. Kind 15: a navigation tab is
 * selected; clicking the tab that is already selected does nothing, so no event is sent twice.
 */
class IndexedClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            15 -> {
                val tab = target as NavigationTabView
                if (!tab.isSelected) {
                    tab.isSelected = true
                    tab.listener?.onTabClicked(tab.id)
                    tab.invalidate()
                }
            }
        }
    }
}
