package listeners

/**
 * What the voice panel's LLM control panel (LlmControlPanelView.setListener) is given: a
 * callbacks.CallbackPair, first for the switch, second for the onboarding button.
 */
interface ControlPanelCallback
