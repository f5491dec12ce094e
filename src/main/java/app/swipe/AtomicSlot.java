package app.swipe;

import java.util.concurrent.atomic.AtomicReference;

import semaphore.SlotLock;

public final class AtomicSlot {
    /**
     * Starts empty, and each slot has its own lock.
     */
    public final AtomicReference pending = new AtomicReference(null);
    public final SlotLock lock = new SlotLock();
}
