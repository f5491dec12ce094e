package encoding

import app.wire.CodedOutput
import java.io.ByteArrayOutputStream

/** The canonical sub-stream that CodedOutput.createOutput hands out: it writes to the same bytes. */
class ProtoOutput(out: ByteArrayOutputStream) : CodedOutput(out)
