package transport

/** A request that the transport failed to carry (no answer came back); the SDK maps it like an IOException. */
class TransportException(message: String?, cause: Throwable? = null) : Exception(message, cause)
