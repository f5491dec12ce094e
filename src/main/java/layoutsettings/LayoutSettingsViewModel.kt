package layoutsettings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import layoutstate.LayoutSettingsState
import toggles.ToggleItem

/**
 * The layout settings screen's state (InternalUtils.ComposeLayoutStatusContent): the layouts with
 * their on/off status. A row's switch turns its layout on or off ([onLayoutStatusChanged] by the
 * row's index); the new status is shown at once and handed to [saveStatus], which stores it.
 */
class LayoutSettingsViewModel(
    items: List<ToggleItem>,
    private val saveStatus: (Int, Boolean) -> Unit,
) : ViewModel() {
    private val current = MutableStateFlow(LayoutSettingsState(items))

    val state: StateFlow<LayoutSettingsState> = current.asStateFlow()

    fun onLayoutStatusChanged(index: Int, enabled: Boolean) {
        val items = current.value.items
        if (index !in items.indices || items[index].checked == enabled) {
            return
        }
        current.value = LayoutSettingsState(items.mapIndexed { i, item -> if (i == index) item.copy(checked = enabled) else item })
        saveStatus(index, enabled)
    }
}
