package app.path

/** Path2's names for its bytes and for the buffer that paths are built in. */
typealias PathString = ByteSequence
typealias PathBuffer = TextBuffer
