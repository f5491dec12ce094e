package com.google.firebase.messaging;

import com.yandex.suggest.model.BaseSuggest;

import java.util.function.Predicate;

/**
 * Suggest tests by kind, for SuggestsContainerHelper.a. Kind 28: the suggest is the neuro answer
 * ("nah") suggest, the one whose server source is "nah"; the presenter's session statistics turn
 * "nah_not_shown" into "nah_not_used" once one was shown.
 */
public final class ItemProviderFactory implements Predicate<BaseSuggest> {

    public final int kind;

    public ItemProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(BaseSuggest suggest) {
        switch (kind) {
            case 28:
                return suggest != null && "nah".equalsIgnoreCase(suggest.getServerSrc());
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
