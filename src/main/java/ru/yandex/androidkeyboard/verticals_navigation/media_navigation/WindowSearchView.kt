/*
 * Lays out the window search: a WindowNavigationView bar, a host frame and a space view, inflated
 * from layout_windows_search. Setting presenter forwards a non-null value to the navigation bar.
 * expandedHeight is this view's height minus the space's, e.g. 800 minus 200 gives 600.
 */
package ru.yandex.androidkeyboard.verticals_navigation.media_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.androidkeyboard.R
import search.SearchController

class WindowSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val navigation: WindowNavigationView
    var presenter: SearchController? = null
        set(value) {
            // A null presenter isn't forwarded, so the navigation keeps its last one while this
            // field becomes null.
            value?.let(navigation::setPresenter)
            field = value
        }

    val host: FrameLayout
    val space: View

    val expandedHeight get() = height - space.height

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_windows_search, this, true)
        navigation = requireViewById(R.id.windowNavigation)
        host = requireViewById(R.id.windowHost)
        space = requireViewById(R.id.windowSpace)
        space.setOnClickListener { onSpaceViewClicked() }
    }

    private fun onSpaceViewClicked() {
    }
}
