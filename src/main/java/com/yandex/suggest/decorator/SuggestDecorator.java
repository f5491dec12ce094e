package com.yandex.suggest.decorator;

/**
 * A decorator of the suggests that the configuration chains.
 */
public interface SuggestDecorator {
}
