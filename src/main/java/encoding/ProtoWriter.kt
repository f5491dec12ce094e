package encoding

import app.wire.CodedOutput
import java.io.ByteArrayOutputStream

/** The plain sub-stream that CodedOutput.createWriter hands out: it writes to the same bytes. */
class ProtoWriter(out: ByteArrayOutputStream) : CodedOutput(out)
