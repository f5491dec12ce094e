package encoding;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under the name their callers import. */
public final class TextCharsets {
    public static final Charset utf8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
