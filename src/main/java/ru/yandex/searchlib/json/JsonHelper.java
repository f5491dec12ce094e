package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Readers and writers of the library's JSON streams (UTF-8).
 */
final class JsonHelper {

    private JsonHelper() {
    }

    static JsonReader fromStream(final InputStream stream) {
        return new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    static JsonWriter fromStream(final OutputStream stream) {
        return new JsonWriter(new OutputStreamWriter(stream, StandardCharsets.UTF_8));
    }

    /** Opens the top-level object; a stream that holds anything else is no response. */
    static void startWithBeginObject(final JsonReader reader) throws IOException, JsonException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            throw new JsonException("Expected a JSON object, got " + reader.peek());
        }
        reader.beginObject();
    }
}
