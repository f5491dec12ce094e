package com.yandex.suggest;

/**
 * Part of the suggest configuration: made from the configuration's URL converter.
 */
public class SimpleDefaultSuggestProvider {
    public final SimpleUrlConverter urlConverter;

    public SimpleDefaultSuggestProvider(SimpleUrlConverter urlConverter) {
        this.urlConverter = urlConverter;
    }
}
