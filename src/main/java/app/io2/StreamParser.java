/*
 * Declares a parser that turns an input stream into an object, with UTF-8 as the shared encoding
 * name.
 */
package app.io2;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public interface StreamParser {
    public static final String ENCODING_NAME = StandardCharsets.UTF_8.name();

    Object parse(InputStream inputStream);
}
