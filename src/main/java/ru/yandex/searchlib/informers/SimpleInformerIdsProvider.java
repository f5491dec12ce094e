/*
 * Serves a fixed set of informer ids given at construction. getIds and getInformerIds both return
 * that same set, which is stored as passed, not copied.
 */
package ru.yandex.searchlib.informers;

import java.util.Set;

public class SimpleInformerIdsProvider implements InformerIdsProvider {

    private final Set<String> ids;

    public SimpleInformerIdsProvider(Set<String> ids) {
        this.ids = ids;
    }

    @Override
    public Set<String> getIds() {
        return getInformerIds();
    }

    @Override
    public Set<String> getInformerIds() {
        return ids;
    }

}
