package style

/**
 * A style event the settings screen has not handled yet: [payload] is what its style handler gets. Once handed
 * over, the screen's style-event state becomes [NoStyleEvent], so that it is not handled twice.
 */
class PendingStyleEvent(@JvmField val payload: Any?)
