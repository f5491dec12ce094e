/*
 * Holds a pending value in an atomic reference that starts null, beside a coroutine mutex created
 * unlocked.
 */
package app.swipe;

import java.util.concurrent.atomic.AtomicReference;


public final class AtomicSlot {
    public final AtomicReference pending = new AtomicReference(null);
    public final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false); // (was semaphore.SlotLock)
}
