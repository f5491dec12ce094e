package app.stories

import app.inapp.message.MessageWrapper

/** The settings' screens: ParseScreensConfig fills the list with the parsed message wrappers. */
@Suppress("UNCHECKED_CAST")
internal val app.inapp.message.ScreensSettings.wrappers: List<MessageWrapper>?
    get() = screens as List<MessageWrapper>?
