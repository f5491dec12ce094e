/*
 * Converts between the examples response DTO and ExampleSuggestions. Reading keeps only the
 * non-empty example texts. Writing wraps each text in an item object with no filtering.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.examples.ExampleSuggestions;

public class ExamplesResponseJsonAdapter {

    @FromJson
    public ExampleSuggestions fromJson(final ExamplesResponseJson response) {
        // A missing response or list gives null, which is different from an empty result.
        if (response == null || response.Examples == null) {
            return null;
        }

        // An empty array gives an empty, non-null result.
        if (response.Examples.isEmpty()) {
            return new ExampleSuggestions(Collections.<String>emptyList());
        }

        final List<String> examples = new ArrayList<String>(response.Examples.size());
        for (final ExamplesResponseJson.ExampleItemJson example : response.Examples) {
            // Entries with null or empty text are dropped. For example, texts "a", "" and null
            // give just ["a"].
            if (example.Text != null && example.Text.length() > 0) {
                examples.add(example.Text);
            }
        }

        return new ExampleSuggestions(examples);
    }

    @ToJson
    public ExamplesResponseJson toJson(final ExampleSuggestions exampleSuggestions) {
        if (exampleSuggestions == null) {
            return null;
        }

        final List<ExamplesResponseJson.ExampleItemJson> jsonExamples
                = new ArrayList<ExamplesResponseJson.ExampleItemJson>(
                exampleSuggestions.getExamples().size()
        );

        // Empty strings are written out here, but fromJson drops them when the JSON is read back.
        for (final String exampleText : exampleSuggestions.getExamples()) {
            jsonExamples.add(new ExamplesResponseJson.ExampleItemJson(exampleText));
        }

        return new ExamplesResponseJson(jsonExamples);
    }
}
