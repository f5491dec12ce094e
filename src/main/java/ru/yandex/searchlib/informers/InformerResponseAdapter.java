/*
 * Reads and writes one informer's response as JSON for the informer named by getInformerId.
 */
package ru.yandex.searchlib.informers;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.IOException;

import ru.yandex.searchlib.json.JsonException;

public interface InformerResponseAdapter<R extends InformerResponse> {

    String getInformerId();

    void write(JsonWriter jsonWriter, R informerResponse) throws IOException;

    R read(JsonReader jsonReader) throws IOException, JsonException;
}
