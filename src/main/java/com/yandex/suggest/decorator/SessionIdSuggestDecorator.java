package com.yandex.suggest.decorator;

/**
 * One decorator of the configuration's default chain.
 */
public class SessionIdSuggestDecorator implements SuggestDecorator {
}
