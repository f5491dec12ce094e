package lk

import android.content.Context
import androidx.viewpager2.widget.ViewPager2

/**
 * The quick settings pager's page listener (QuickSettingsView registers it on its pager). The pages keep their own
 * state (each switch shows its setting as it is bound), so a page change asks nothing more of it.
 */
class QuickSettingsLayoutListener(@Suppress("unused") private val context: Context) : ViewPager2.OnPageChangeCallback()
