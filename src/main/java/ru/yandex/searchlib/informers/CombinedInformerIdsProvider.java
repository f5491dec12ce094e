/*
 * Merges the id sets of several providers into unions that are computed on first request and kept
 * afterwards; getIds and getInformerIds each keep their own union. Double-checked locking on one
 * shared lock with volatile fields builds each union at most once even under concurrent calls.
 * Later changes to the providers' ids are not seen.
 */
package ru.yandex.searchlib.informers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CombinedInformerIdsProvider implements InformerIdsProvider {
    private final Object lock = new Object();
    /**
     * Null until the first getIds call; after that the same set is returned every time.
     */
    private volatile Set<String> cachedIds;
    private volatile Set<String> cachedSecondaryIds;
    private final List<InformerIdsProvider> providers;

    public CombinedInformerIdsProvider(List<InformerIdsProvider> providers) {
        this.providers = providers;
    }

    @Override
    public Set<String> getIds() {
        if (cachedIds == null) {
            synchronized (lock) {
                if (cachedIds == null) {
                    final Set<String> ids = new HashSet<>();
                    for (final InformerIdsProvider provider : providers) {
                        final Set<String> providerIds = provider.getIds();
                        // Each provider must return a non-null set, since addAll throws
                        // NullPointerException on null.
                        ids.addAll(providerIds);
                    }
                    cachedIds = ids;
                }
            }
        }
        return cachedIds;
    }

    @Override
    public Set<String> getInformerIds() {
        if (cachedSecondaryIds == null) {
            synchronized (lock) {
                if (cachedSecondaryIds == null) {
                    final Set<String> ids = new HashSet<>();
                    for (final InformerIdsProvider provider : providers) {
                        final Set<String> providerIds = provider.getInformerIds();
                        ids.addAll(providerIds);
                    }
                    cachedSecondaryIds = ids;
                }
            }
        }
        return cachedSecondaryIds;
    }
}
