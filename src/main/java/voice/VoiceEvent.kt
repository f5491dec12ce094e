package voice

/** An event of the voice input screen, as VoiceViewModel.dispatch takes it. */
typealias VoiceEvent = passport.state.ViewEvent
