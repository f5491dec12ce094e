package settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** Items shared by the settings lists. */
object SettingsItems {
    /** The thin line between two rows of a settings list. */
    @JvmField
    val divider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
}
