package com.yandex.suggest.helpers;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.BaseSuggest;

import java.util.function.Predicate;

/** Questions about a suggests container that may be null. */
public final class SuggestsContainerHelper {

    private SuggestsContainerHelper() {
    }

    /** Whether the container holds a suggest that matches. */
    public static boolean a(SuggestsContainer container, Predicate<BaseSuggest> matches) {
        if (container == null) {
            return false;
        }
        for (BaseSuggest suggest : container.suggests) {
            if (matches.test(suggest)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the container holds any suggest. */
    public static boolean b(SuggestsContainer container) {
        return container != null && !container.suggests.isEmpty();
    }
}
