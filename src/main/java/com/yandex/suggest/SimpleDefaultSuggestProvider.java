package com.yandex.suggest;

/**
 * Part of the suggest configuration: made from the configuration's URL converter.
 */
public class SimpleDefaultSuggestProvider {
    /** Makes the text default suggests (source type SIMPLE_DEFAULT). */
    public static final SuggestFactoryImpl suggestFactory = new SuggestFactoryImpl("SIMPLE_DEFAULT");

    public final SimpleUrlConverter urlConverter;

    public SimpleDefaultSuggestProvider(SimpleUrlConverter urlConverter) {
        this.urlConverter = urlConverter;
    }
}
