package style

/** No style event pending on the settings screen (the state after a [PendingStyleEvent] was handled). */
object NoStyleEvent
