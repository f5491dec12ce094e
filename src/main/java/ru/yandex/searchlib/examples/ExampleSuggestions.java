package ru.yandex.searchlib.examples;

import java.util.List;

/**
 * Example queries offered in the search field before the user types.
 */
public class ExampleSuggestions {

    private final List<String> examples;

    public ExampleSuggestions(final List<String> examples) {
        this.examples = examples;
    }

    public List<String> getExamples() {
        return examples;
    }
}
