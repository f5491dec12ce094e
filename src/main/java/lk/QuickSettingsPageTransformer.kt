package lk

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Lays the quick settings pages so that the next page peeks in: each page is moved back by offsetPx for each page it
 * stands from the current one (the current item's margin plus the visible part of the next page).
 */
class QuickSettingsPageTransformer(private val offsetPx: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offsetPx * position
    }
}
