/*
 * NavigationSuggest subclass with a fixed type code, whose toString wraps the inherited
 * describeFields output in its class name.
 */
package com.yandex.suggest.model;

/**
 * Advertises page to navigate to.
 */
public class UrlSuggest extends NavigationSuggest {

    protected UrlSuggest() {
        super(null, null, 0.0, null, null, null, null);
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final String toString() {
        return "UrlSuggest{" + describeFields() + '}';
    }

}
