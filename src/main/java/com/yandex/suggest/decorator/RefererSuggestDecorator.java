package com.yandex.suggest.decorator;

import com.yandex.suggest.helpers.SimpleRefererProvider;

/**
 * One decorator of the configuration's default chain, made from the referer provider.
 */
public class RefererSuggestDecorator implements SuggestDecorator {
    public final SimpleRefererProvider refererProvider;

    public RefererSuggestDecorator(SimpleRefererProvider refererProvider) {
        this.refererProvider = refererProvider;
    }
}
