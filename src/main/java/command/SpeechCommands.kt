package command

/** The commands currently offered in the voice panel (the presenter's state.commands). */
class SpeechCommands(@JvmField val items: List<SpeechCommand>)
