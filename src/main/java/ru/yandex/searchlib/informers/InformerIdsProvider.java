/*
 * Supplies two sets of ids, getIds and getInformerIds.
 */
package ru.yandex.searchlib.informers;

import java.util.Collections;
import java.util.Set;

public interface InformerIdsProvider {
    /**
     * Shared provider whose two sets are both immutable and empty.
     */
    InformerIdsProvider EMPTY = new InformerIdsProvider() {

        @Override
        public Set<String> getIds() {
            return Collections.emptySet();
        }

        @Override
        public Set<String> getInformerIds() {
            return Collections.emptySet();
        }
    };

    Set<String> getIds();

    Set<String> getInformerIds();
}
