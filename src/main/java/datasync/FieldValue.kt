package datasync

import java.util.Date

/** A field's value; the member of its kind (string, boolean, binary or datetime) is set, the others are null. */
class FieldValue(val text: String?, val flag: Boolean?, val binary: ByteArray?, val date: Date?)
