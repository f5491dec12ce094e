package app.threadlocal;

/** A node of a lock-free list, the value that SlothEnumMappings.compareAndSetListNode swaps. */
public class ListNode {
}
