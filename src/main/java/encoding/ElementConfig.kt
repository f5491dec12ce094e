package encoding

/** An element that is written through its encoded form (CodedOutput.writeLazyMessages). */
interface ElementConfig {
    fun toMessage(): WireMessage
}
