package callbacks

import listeners.ClickHandler
import listeners.ControlPanelCallback

/**
 * Two tap actions handed to a voice-panel control together (LlmControlPanelView: first the switch,
 * second the onboarding button; the recognizer view builds it from two lambdas).
 */
class CallbackPair(@JvmField val first: ClickHandler, @JvmField val second: ClickHandler) : ControlPanelCallback
