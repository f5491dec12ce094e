/*
 * JSON shape of the examples response: a list under "suggestions" whose items are objects with a
 * "text" field. The no-argument constructors let the JSON library create instances; the other
 * constructors serve the adapter's toJson.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.Json;

import java.util.List;

public class ExamplesResponseJson {

    @Json(name = "suggestions")
    public List<ExampleItemJson> Examples;

    public ExamplesResponseJson() {
    }

    public ExamplesResponseJson(final List<ExampleItemJson> examples) {
        Examples = examples;
    }

    public static class ExampleItemJson {
        @Json(name = "text")
        public String Text;

        public ExampleItemJson() {
        }

        public ExampleItemJson(final String text) {
            Text = text;
        }
    }
}
