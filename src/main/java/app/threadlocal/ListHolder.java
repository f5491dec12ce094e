package app.threadlocal;

/**
 * An object whose field, reached through an AtomicReferenceFieldUpdater, holds the head ListNode of a
 * lock-free list (SlothEnumMappings.compareAndSetListNode).
 */
public class ListHolder {
}
