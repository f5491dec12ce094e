package work

/** A handle on scheduled background work. */
interface WorkHandle
