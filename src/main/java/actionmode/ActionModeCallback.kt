package actionmode

import android.view.MenuItem
import menuwrap.MenuKey

/** Support action-mode callbacks that are handed on to a framework ActionMode.Callback. */
interface ActionModeCallback {
    fun onCreateActionMode2(mode: ModeHandle, menu: MenuKey): Boolean

    fun onMenuItemClicked(mode: ModeHandle, item: MenuItem): Boolean
}
