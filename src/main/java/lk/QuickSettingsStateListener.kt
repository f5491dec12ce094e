package lk

/** The state of the quick settings panel's switches (QuickSettingsView): what each page's switch shows and sets. */
interface QuickSettingsStateListener {
    fun getEditorPanelState(): Boolean

    fun getNumericRowState(): Boolean

    fun setStateForEditorPanel(state: Boolean)

    fun setStateForNumericRow(state: Boolean)
}
