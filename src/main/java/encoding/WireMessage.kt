package encoding

import app.wire.CodedOutput

/**
 * An encoded element (tag, length and body) that writes itself to an app.wire.CodedOutput stream;
 * withTag false leaves out the tag byte (the caller has written an implicit tag).
 */
interface WireMessage {
    fun encode(out: CodedOutput, withTag: Boolean)
}
