/*
 * Each overridden method holds the lock object while delegating to WeakHashMap, so two of those
 * calls never run at once. entrySet, keySet and values hold it only while fetching the view;
 * iterating that view happens outside the lock, so code that iterates should synchronize on lock
 * itself. Inherited methods not overridden here, such as size and containsKey, run without the
 * lock.
 */
package subscriptions;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// WeakHashMap whose operations are guarded by a single lock.
public final class SynchronizedWeakMap extends WeakHashMap {
    /**
     * Public, so outside code can synchronize on the same monitor, for example while iterating a
     * returned view.
     */
    public final Object lock = new Object();

    @Override
    public final void clear() {
        synchronized(lock) {
            super.clear();
        }
    }

    @Override
    public final Set entrySet() {
        Object object = lock;
        synchronized(object) {
            Set entrySet = super.entrySet();
            return entrySet;
        }
    }

    @Override
    public final Object get(Object object) {
        Object object1 = lock;
        synchronized(object1) {
            Object obj = super.get(object);
            return obj;
        }
    }

    @Override
    public final Set keySet() {
        Object object = lock;
        synchronized(object) {
            Set set = super.keySet();
            return set;
        }
    }

    @Override
    public final Object put(Object object, Object object1) {
        Object object2 = lock;
        synchronized(object2) {
            Object obj = super.put(object, object1);
            return obj;
        }
    }

    @Override
    public final void putAll(Map map) {
        synchronized(lock) {
            super.putAll(map);
        }
    }

    @Override
    public final Object remove(Object object) {
        Object object1 = lock;
        synchronized(object1) {
            Object obj = super.remove(object);
            return obj;
        }
    }

    @Override
    public final boolean remove(Object object, Object object1) {
        // A null key or null value returns false without locking or touching the map; the
        // one-argument remove still accepts a null key.
        if (object == null)
            return false;
        if (object1 == null)
            return false;
        Object object2 = lock;
        synchronized(object2) {
            boolean removed = super.remove(object, object1);
            return removed;
        }
    }

    @Override
    public final Collection values() {
        Object object = lock;
        synchronized(object) {
            Collection collection = super.values();
            return collection;
        }
    }
}
