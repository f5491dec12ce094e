/*
 * Wraps recognized speech as a ViewEvent that VoiceViewModel.dispatch grades against the target
 * phrase.
 */
package passport.state

data class RecognizedText(val text: String) : ViewEvent
