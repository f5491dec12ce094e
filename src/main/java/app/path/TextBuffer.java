package app.path;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A growing byte buffer that path text is written into (as UTF-8) before PathUtils.toPath parses
 * it into a Path2.
 */
public final class TextBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public TextBuffer writeText(String text) {
        byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        return this;
    }

    public TextBuffer writeUtf8(String text) {
        return writeText(text);
    }

    public TextBuffer write(ByteSequence sequence) {
        bytes.write(sequence.data, 0, sequence.data.length);
        return this;
    }

    public int size() {
        return bytes.size();
    }

    public ByteSequence readByteSequence() {
        ByteSequence result = new ByteSequence(bytes.toByteArray());
        bytes.reset();
        return result;
    }
}
