package com.yandex.suggest;

import com.yandex.suggest.clipboard.ClipboardShowCounterManagerFactory;

import java.util.HashSet;
import java.util.Set;

/**
 * The set of show counter factories in use; it starts with both clipboard counters.
 */
public class CompositeShowCounterManagerFactory {
    public final Set<ClipboardShowCounterManagerFactory> factories = new HashSet<>();

    public CompositeShowCounterManagerFactory() {
        factories.add(ClipboardShowCounterManagerFactory.PRIMARY);
        factories.add(ClipboardShowCounterManagerFactory.SECONDARY);
    }
}
