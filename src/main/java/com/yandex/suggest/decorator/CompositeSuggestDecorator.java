package com.yandex.suggest.decorator;

import java.util.List;

/**
 * Several decorators, in their order.
 */
public class CompositeSuggestDecorator implements SuggestDecorator {
    public final List<SuggestDecorator> decorators;

    public CompositeSuggestDecorator(List<SuggestDecorator> decorators) {
        this.decorators = decorators;
    }
}
