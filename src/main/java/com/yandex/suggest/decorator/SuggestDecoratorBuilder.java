package com.yandex.suggest.decorator;

import java.util.ArrayList;

/**
 * Collects the decorators of a chain.
 */
public class SuggestDecoratorBuilder {
    public final ArrayList<SuggestDecorator> decorators = new ArrayList<>();
}
