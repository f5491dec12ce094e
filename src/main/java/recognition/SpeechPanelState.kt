package recognition

/**
 * What the voice panel's LLM control panel shows (LlmControlPanelView.updateState, which skips an equal
 * state): whether it is visible and enabled, whether the switch is checked and may be toggled (locked is
 * passed on as the switch's clickable flag), and whether the onboarding button is in its "shown" state.
 */
data class SpeechPanelState(
    @JvmField val visible: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val locked: Boolean,
    @JvmField val showOnboarding: Boolean
)
