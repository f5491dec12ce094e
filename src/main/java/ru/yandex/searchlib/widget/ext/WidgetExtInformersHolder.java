/*
 * Builds the ordered set of informer element ids the extended widget can show, and caches it
 * statically after the first call. It adds the root element ids first. It then adds the side
 * informer names of each enabled widget informers provider, in provider order. Later calls return
 * the cached set without checking providers again.
 */
package ru.yandex.searchlib.widget.ext;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.widget.WidgetInformersProvider;

public class WidgetExtInformersHolder {

    private static Set<String> cachedInformerNames;

    public static Set<String> getInformerNames() {
        if (cachedInformerNames != null) {
            return cachedInformerNames;
        }
        final Collection<InformersProvider> informerProviders = SearchLibInternalCommon.getInformersProviders();
        // calculate count
        int informerCount = 0;
        // First pass only counts side names to size the set; duplicates collapse later, so the
        // count is an upper bound.
        for (final InformersProvider informersProvider : informerProviders) {
            if (informersProvider instanceof WidgetInformersProvider && informersProvider.isEnabled()) {
                informerCount += WidgetUtils.getSideInformerNames(
                        (WidgetInformersProvider) informersProvider).size();
            }
        }
        // root elements
        final Set<String> ids = new LinkedHashSet<>(informerCount + WidgetElementProviderImpl.informerElementIds.length);
        // Root ids go in first, so a side name equal to a root id keeps the root position in the
        // LinkedHashSet.
        Collections.addAll(ids, WidgetElementProviderImpl.informerElementIds);
        // side informers
        for (final InformersProvider informersProvider : informerProviders) {
            if (informersProvider instanceof WidgetInformersProvider && informersProvider.isEnabled()) {
                ids.addAll(WidgetUtils.getSideInformerNames((WidgetInformersProvider) informersProvider));
            }
        }
        cachedInformerNames = ids;
        return ids;
    }

}
