package com.yandex.suggest;
import com.yandex.suggest.ads.AdsShowCounterManagerFactory;
import com.yandex.suggest.ads.AdsShowCounterManagerImpl;
import com.yandex.suggest.mvp.SuggestState;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * The show counters of one session, one per factory in the set: the ads factory counts the
     * navigation suggests' show URLs after delayMs; the clipboard factories have no counter of
     * their own in the tree and add none.
     */
    public CompositeShowCounterManager a(int delayMs, SuggestProviderInternal.Parameters parameters, SuggestState state) {
        List<ShowCounterManager> managers = new ArrayList<>();
        for (Object factory : factories) {
            if (factory == AdsShowCounterManagerFactory.a) {
                managers.add(new AdsShowCounterManagerImpl(delayMs, parameters, state));
            }
        }
        return new CompositeShowCounterManager(managers);
    }
}
