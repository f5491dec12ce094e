/*
 * Keeps one reuse pool per kind of adapter item, with room for 20 single, 10 group title, 5
 * horizontal and 5 cut items. AdapterItemConstructor returns old items to these pools and takes
 * new ones from them through acquire.
 */
package com.yandex.suggest.richview.adapters.adapteritems;

import pool.BoundedObjectQueue;

import com.yandex.suggest.helpers.Provider;

class AdapterItemFactory {
    public final AdapterItemPool cutPool = new AdapterItemPool<>(5, CutAdapterItem::new);
    public final AdapterItemPool groupTitlePool = new AdapterItemPool<>(10, GroupTitleAdapterItem::new);
    public final AdapterItemPool horizontalPool = new AdapterItemPool<>(5, HorizontalAdapterItem::new);
    public final AdapterItemPool singlePool = new AdapterItemPool<>(20, SingleAdapterItem::new);

    public static class AdapterItemPool<T extends AdapterItem> {
        public final BoundedObjectQueue pool;
        public final Provider itemProvider;

        public AdapterItemPool(int capacity, Provider provider) {
            this.pool = new BoundedObjectQueue(capacity);
            this.itemProvider = provider;
        }

        // Reuses a pooled item if there is one, otherwise creates a new one
        public final AdapterItem acquire() {
            AdapterItem adapterItem = (AdapterItem) this.pool.poll();
            // A pooled item keeps whatever fields its last use set, so callers overwrite the
            // fields they rely on.
            return adapterItem != null ? adapterItem : (AdapterItem) this.itemProvider.get();
        }
    }

    public AdapterItemFactory() {
    }
}
